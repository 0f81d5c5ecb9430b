/*
 * Wraps the layout_register_dialog layout with access to its LinearLayout root only. bind makes no
 * ID lookups and only rejects a null root before casting it.
 */
package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdatec.marriagecelebrant.R;

public final class LayoutRegisterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutRegisterDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the dialog root rather than a parent.
    View root = inflater.inflate(R.layout.layout_register_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterDialogBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutRegisterDialogBinding((LinearLayout) rootView);
  }
}
