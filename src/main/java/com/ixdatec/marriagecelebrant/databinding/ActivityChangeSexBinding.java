/*
 * Binds the sex-selection layout activity_change_sex to typed references for its LinearLayout root
 * and five child views. The inflate overloads build the tree and hand it to bind. bind resolves
 * each view by ID in a fixed order and throws a NullPointerException naming the first one that is
 * absent. Here back is a TextView and the list is called recyclerView, which differs from the
 * same-named or similar fields of the role-selection binding.
 */
package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * 选择性别
 */
public final class ActivityChangeSexBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a layout with a different root
   * type fails with ClassCastException even after all five lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperButton saveBt;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Only bind calls this, and only once every argument has been checked for null.
   */
  private ActivityChangeSexBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull RecyclerView recyclerView, @NonNull SuperButton saveBt, @NonNull TextView title,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
    this.saveBt = saveBt;
    this.title = title;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the false flag stops the inflater from
    // attaching. Attaching is done below only if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_change_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeSexBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, recyclerView, save_bt, title, title_rl, and id tracks the
    // current one. If back is found but recyclerView is missing, the break leaves id at
    // R.id.recyclerView and the message ends in "id/recyclerView".
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_bt;
      SuperButton saveBt = ViewBindings.findChildViewById(rootView, id);
      if (saveBt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      return new ActivityChangeSexBinding((LinearLayout) rootView, back, recyclerView, saveBt,
          title, titleRl);
    }
    // getResourceName turns the numeric ID into the package:type/entry form so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
