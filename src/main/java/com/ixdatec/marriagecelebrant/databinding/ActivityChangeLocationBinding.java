/*
 * Gives typed access to the views of the activity_change_location layout, whose root is a
 * LinearLayout. An instance comes from inflate, which inflates the layout and forwards the root to
 * bind, or from bind on an existing view. bind checks all six required children in a fixed order
 * and stops at the first absent one, throwing a NullPointerException that names its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

@SuppressWarnings("unchecked")
public final class ActivityChangeLocationBinding implements ViewBinding {
  /**
   * Root of the bound layout, as passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView infoLocationTv;

  @NonNull
  public final RelativeLayout locationRl;

  @NonNull
  public final SuperButton saveBt;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRl;

  private ActivityChangeLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull TextView infoLocationTv, @NonNull RelativeLayout locationRl,
      @NonNull SuperButton saveBt, @NonNull TextView title, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.back = back;
    this.infoLocationTv = infoLocationTv;
    this.locationRl = locationRl;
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
  public static ActivityChangeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked. attachToParent true requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_change_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block replaces nested ifs: any null lookup breaks out, and id keeps the value of
    // the lookup that failed.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.info_location_tv;
      TextView infoLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (infoLocationTv == null) {
        break missingId;
      }

      id = R.id.location_rl;
      RelativeLayout locationRl = ViewBindings.findChildViewById(rootView, id);
      if (locationRl == null) {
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

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new ActivityChangeLocationBinding((LinearLayout) rootView, back, infoLocationTv,
          locationRl, saveBt, title, titleRl);
    }
    // Only the break statements reach this point. The missing id's resource name is resolved from
    // the root's resources and placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
