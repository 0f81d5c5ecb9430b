/*
 * Holds typed references to the role name text, the selection ImageView and the select_role_ll
 * RelativeLayout of the item_select_role layout. The inflate overloads load the layout, optionally
 * attach it, and pass the root on to bind. bind looks up role_name, role_select_iv and
 * select_role_ll in that order and throws on the first one absent. For example, a layout missing
 * only role_select_iv fails after role_name resolves, and the message names role_select_iv.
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

public final class ItemSelectRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final ImageView roleSelectIv;

  @NonNull
  public final RelativeLayout selectRoleLl;

  private ItemSelectRoleBinding(@NonNull LinearLayout rootView, @NonNull TextView roleName,
      @NonNull ImageView roleSelectIv, @NonNull RelativeLayout selectRoleLl) {
    this.rootView = rootView;
    this.roleName = roleName;
    this.roleSelectIv = roleSelectIv;
    this.selectRoleLl = selectRoleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is free for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated item root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_select_role, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRoleBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.role_name;
      TextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      id = R.id.role_select_iv;
      ImageView roleSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (roleSelectIv == null) {
        break missingId;
      }

      id = R.id.select_role_ll;
      RelativeLayout selectRoleLl = ViewBindings.findChildViewById(rootView, id);
      if (selectRoleLl == null) {
        break missingId;
      }

      // The root of item_select_role must be a LinearLayout for this cast to hold.
      return new ItemSelectRoleBinding((LinearLayout) rootView, roleName, roleSelectIv,
          selectRoleLl);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
