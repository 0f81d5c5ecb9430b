/*
 * Binds the role-selection layout activity_change_role to typed references for its root and five
 * child views. Either inflate overload builds the view tree and passes it to bind. bind looks the
 * views up by ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. A bind that succeeds returns an instance whose fields and
 * getRoot never change afterwards.
 */
package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * 选择角色
 */
public final class ActivityChangeRoleBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its type is ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SuperButton saveBt;

  @NonNull
  public final RecyclerView selectRoleRv;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Private and called only from bind after every lookup has passed its null check, so each field
   * of an instance is non-null.
   */
  private ActivityChangeRoleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull SuperButton saveBt, @NonNull RecyclerView selectRoleRv, @NonNull TextView title,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.back = back;
    this.saveBt = saveBt;
    this.selectRoleRv = selectRoleRv;
    this.title = title;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while the literal
    // false holds off attaching. Attaching happens just below and only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeRoleBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so breaking out of this labeled block leaves it
    // holding the first missing ID. For example, if back is found but save_bt is not, the
    // exception message ends in "id/save_bt".
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.save_bt;
      SuperButton saveBt = ViewBindings.findChildViewById(rootView, id);
      if (saveBt == null) {
        break missingId;
      }

      id = R.id.select_role_rv;
      RecyclerView selectRoleRv = ViewBindings.findChildViewById(rootView, id);
      if (selectRoleRv == null) {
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

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityChangeRoleBinding((ConstraintLayout) rootView, back, saveBt, selectRoleRv,
          title, titleRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
