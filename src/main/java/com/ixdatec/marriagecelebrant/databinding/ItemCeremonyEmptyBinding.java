/*
 * Binds the item_ceremony_empty layout, which needs only one child, a SuperButton from the XUI
 * library, under a LinearLayout root. inflate calls bind. bind either returns a complete binding
 * or throws a NullPointerException naming creat_bt.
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

public final class ItemCeremonyEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton creatBt;

  private ItemCeremonyEmptyBinding(@NonNull LinearLayout rootView, @NonNull SuperButton creatBt) {
    this.rootView = rootView;
    this.creatBt = creatBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCeremonyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCeremonyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is a separate addView step that fails on a
    // null parent.
    View root = inflater.inflate(R.layout.item_ceremony_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCeremonyEmptyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // With a single lookup, the only id the error can report is creat_bt; a view with that id
      // but another type throws ClassCastException at this assignment instead.
      id = R.id.creat_bt;
      SuperButton creatBt = ViewBindings.findChildViewById(rootView, id);
      if (creatBt == null) {
        break missingId;
      }

      return new ItemCeremonyEmptyBinding((LinearLayout) rootView, creatBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
