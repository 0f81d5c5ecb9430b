package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * Binding for activity_select_role. It requires the role RecyclerView and the Next SuperButton
 * under a LinearLayout root.
 */
public final class ActivitySelectRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btNext;

  @NonNull
  public final RecyclerView selectRoleRv;

  private ActivitySelectRoleBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btNext,
      @NonNull RecyclerView selectRoleRv) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.selectRoleRv = selectRoleRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached after inflation, so bind() always gets the inflated root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup leaves the block with id still set to that view's ID.
    missingId: {
      id = R.id.bt_next;
      SuperButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.select_role_rv;
      RecyclerView selectRoleRv = ViewBindings.findChildViewById(rootView, id);
      if (selectRoleRv == null) {
        break missingId;
      }

      // ClassCastException here means the layout root is not a LinearLayout.
      return new ActivitySelectRoleBinding((LinearLayout) rootView, btNext, selectRoleRv);
    }
    // Reached only through break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
