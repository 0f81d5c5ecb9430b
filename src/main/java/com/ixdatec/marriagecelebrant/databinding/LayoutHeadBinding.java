/*
 * Gives typed access to the header views of the layout_head layout: a back TextView, a title
 * TextView and a title_bar RelativeLayout, with the LinearLayout root also exposed as llToolbar.
 * The inflate overloads end in bind. bind searches for back, title and title_bar in order and
 * throws for the first missing. llToolbar is not searched for but taken from the root itself.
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

public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  private LayoutHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull LinearLayout llToolbar, @NonNull TextView title, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.llToolbar = llToolbar;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the header is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated header root as the result that bind needs.
    View root = inflater.inflate(R.layout.layout_head, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id holds the ID that was not found.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The searches only cover the root's descendants, so the root view itself is cast and used
      // as llToolbar.
      LinearLayout llToolbar = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutHeadBinding((LinearLayout) rootView, back, llToolbar, title, titleBar);
    }
    // Maps the failing ID to its resource name so the message identifies the missing header view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
