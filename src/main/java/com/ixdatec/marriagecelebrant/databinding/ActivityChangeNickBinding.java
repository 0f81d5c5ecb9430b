/*
 * Binds the views of the activity_change_nick layout, rooted at a LinearLayout, including an
 * EditText held in infoPhoneTv. inflate creates the view tree and delegates to bind. bind looks up
 * the six required children by id and builds the binding only if every lookup succeeds; otherwise
 * it throws a NullPointerException naming the missing resource.
 */
package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
public final class ActivityChangeNickBinding implements ViewBinding {
  /**
   * Root view supplied to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  /**
   * Declared as EditText, so the layout must use an EditText or a subclass under info_phone_tv.
   */
  @NonNull
  public final EditText infoPhoneTv;

  @NonNull
  public final RelativeLayout phoneRl;

  @NonNull
  public final SuperButton saveBt;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRl;

  private ActivityChangeNickBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull EditText infoPhoneTv, @NonNull RelativeLayout phoneRl, @NonNull SuperButton saveBt,
      @NonNull TextView title, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.back = back;
    this.infoPhoneTv = infoPhoneTv;
    this.phoneRl = phoneRl;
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
  public static ActivityChangeNickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and added with addView only when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so breaking out of this block tells the error path which
    // view was missing.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.info_phone_tv;
      EditText infoPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (infoPhoneTv == null) {
        break missingId;
      }

      id = R.id.phone_rl;
      RelativeLayout phoneRl = ViewBindings.findChildViewById(rootView, id);
      if (phoneRl == null) {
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

      // Requires the layout root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new ActivityChangeNickBinding((LinearLayout) rootView, back, infoPhoneTv, phoneRl,
          saveBt, title, titleRl);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
