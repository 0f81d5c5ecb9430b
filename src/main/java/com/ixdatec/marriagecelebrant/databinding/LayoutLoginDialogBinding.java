/*
 * Binds the layout_login_dialog layout, exposing its login_policy_tv and login_user_tv text views
 * under a LinearLayout root. Both inflate overloads load the layout and pass the root to bind.
 * bind resolves the policy view first and the user view second, throwing for the first that is
 * missing.
 */
package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;

public final class LayoutLoginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginPolicyTv;

  @NonNull
  public final TextView loginUserTv;

  private LayoutLoginDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginPolicyTv, @NonNull TextView loginUserTv) {
    this.rootView = rootView;
    this.loginPolicyTv = loginPolicyTv;
    this.loginUserTv = loginUserTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because otherwise inflate would return the parent rather than the
    // dialog root.
    View root = inflater.inflate(R.layout.layout_login_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break carries the missing one to the error
    // path.
    missingId: {
      id = R.id.login_policy_tv;
      TextView loginPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPolicyTv == null) {
        break missingId;
      }

      id = R.id.login_user_tv;
      TextView loginUserTv = ViewBindings.findChildViewById(rootView, id);
      if (loginUserTv == null) {
        break missingId;
      }

      // Needs the root of layout_login_dialog to be a LinearLayout.
      return new LayoutLoginDialogBinding((LinearLayout) rootView, loginPolicyTv, loginUserTv);
    }
    // The integer ID is converted into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
