/*
 * Binds the activity_login layout. inflate creates the tree and may attach it, then bind resolves
 * six required child views by ID and packs them with the ConstraintLayout root into one holder of
 * final references. A single absent ID aborts binding with a NullPointerException naming it, so no
 * partial holder is ever returned.
 */
package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * Instances come only from bind, so each public field refers to a view that was actually found in
 * the tree.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton btLogin;

  @NonNull
  public final ImageView loginCheckIv;

  @NonNull
  public final LinearLayout loginCheckLl;

  @NonNull
  public final EditText loginPhoneEt;

  @NonNull
  public final TextView loginPolicyTv;

  @NonNull
  public final TextView loginUserTv;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull SuperButton btLogin,
      @NonNull ImageView loginCheckIv, @NonNull LinearLayout loginCheckLl,
      @NonNull EditText loginPhoneEt, @NonNull TextView loginPolicyTv,
      @NonNull TextView loginUserTv) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.loginCheckIv = loginCheckIv;
    this.loginCheckLl = loginCheckLl;
    this.loginPhoneEt = loginPhoneEt;
    this.loginPolicyTv = loginPolicyTv;
    this.loginUserTv = loginUserTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the parent only shapes the root's layout
    // params during inflation. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in this order, so if both bt_login and login_user_tv were absent, the error
      // would name bt_login, the first one checked.
      id = R.id.bt_login;
      // A view found under this ID but of a class other than SuperButton fails with
      // ClassCastException instead of the missing-view error.
      SuperButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.login_check_iv;
      ImageView loginCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckIv == null) {
        break missingId;
      }

      id = R.id.login_check_ll;
      LinearLayout loginCheckLl = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckLl == null) {
        break missingId;
      }

      id = R.id.login_phone_et;
      EditText loginPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEt == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout only after all six children were found, so a wrong
      // root class surfaces here as ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btLogin, loginCheckIv,
          loginCheckLl, loginPhoneEt, loginPolicyTv, loginUserTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
