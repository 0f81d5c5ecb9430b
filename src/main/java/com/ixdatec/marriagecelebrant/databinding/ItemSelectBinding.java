/*
 * Exposes the select_flag ImageView, select_ll LinearLayout and select_name TextView of the
 * item_select layout, whose root is a RelativeLayout. Instances are built only through bind, which
 * both inflate overloads call after loading the layout. bind resolves the three views in
 * declaration order, and the first lookup that returns null aborts with an exception naming that
 * view. With all three found, the private constructor stores them alongside the root.
 */
package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;

public final class ItemSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView selectFlag;

  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final TextView selectName;

  private ItemSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView selectFlag,
      @NonNull LinearLayout selectLl, @NonNull TextView selectName) {
    this.rootView = rootView;
    this.selectFlag = selectFlag;
    this.selectLl = selectLl;
    this.selectName = selectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the return value pointing at the item root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBinding bind(@NonNull View rootView) {
    int id;
    // Since id is reassigned before each search, leaving this block early preserves the ID that
    // could not be found.
    missingId: {
      id = R.id.select_flag;
      ImageView selectFlag = ViewBindings.findChildViewById(rootView, id);
      if (selectFlag == null) {
        break missingId;
      }

      id = R.id.select_ll;
      LinearLayout selectLl = ViewBindings.findChildViewById(rootView, id);
      if (selectLl == null) {
        break missingId;
      }

      id = R.id.select_name;
      TextView selectName = ViewBindings.findChildViewById(rootView, id);
      if (selectName == null) {
        break missingId;
      }

      // The cast assumes the item_select root is a RelativeLayout.
      return new ItemSelectBinding((RelativeLayout) rootView, selectFlag, selectLl, selectName);
    }
    // getResourceName maps the ID back to a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
