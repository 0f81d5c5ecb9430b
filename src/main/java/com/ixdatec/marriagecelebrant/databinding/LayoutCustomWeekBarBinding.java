/*
 * Binds the layout_custom_week_bar layout, whose root LinearLayout is also exposed as llWeek. bind
 * does no ID lookups and only checks for null before casting the root.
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

public final class LayoutCustomWeekBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeek;

  /**
   * Both arguments refer to the same view object, because bind passes the root twice.
   */
  private LayoutCustomWeekBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWeek) {
    this.rootView = rootView;
    this.llWeek = llWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomWeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the root that bind casts.
    View root = inflater.inflate(R.layout.layout_custom_week_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomWeekBarBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with an exception that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llWeek is the root itself, so no child search is made for it.
    LinearLayout llWeek = (LinearLayout) rootView;

    return new LayoutCustomWeekBarBinding((LinearLayout) rootView, llWeek);
  }
}
