/*
 * Binds the item_calendar_empty layout to its root LinearLayout and one required SuperButton.
 * inflate builds the tree, and bind looks the button up, throwing if it is absent.
 */
package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ItemCalendarEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton creatBt;

  private ItemCalendarEmptyBinding(@NonNull LinearLayout rootView, @NonNull SuperButton creatBt) {
    this.rootView = rootView;
    this.creatBt = creatBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root rather than parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarEmptyBinding bind(@NonNull View rootView) {
    // With only one required view there is no later lookup to skip, so a failure throws here
    // directly without a labeled block. The message still carries creat_bt's resource name.
    int id = R.id.creat_bt;
    SuperButton creatBt = ViewBindings.findChildViewById(rootView, id);
    if (creatBt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the layout's root element to be a LinearLayout.
    return new ItemCalendarEmptyBinding((LinearLayout) rootView, creatBt);
  }
}
