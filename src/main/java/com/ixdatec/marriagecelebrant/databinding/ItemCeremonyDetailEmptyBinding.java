/*
 * Binds the item_ceremony_detail_empty layout, holding its CardView and a SuperButton from the XUI
 * library. Inflation goes through inflate, which defers to bind. bind requires both children and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ItemCeremonyDetailEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as SuperButton, so the layout's creat_bt element must be that widget; a view of another
   * type makes the generic lookup in bind fail with ClassCastException on assignment.
   */
  @NonNull
  public final SuperButton creatBt;

  private ItemCeremonyDetailEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull SuperButton creatBt) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.creatBt = creatBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCeremonyDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCeremonyDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so the result is always the layout root;
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_ceremony_detail_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCeremonyDetailEmptyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.creat_bt;
      SuperButton creatBt = ViewBindings.findChildViewById(rootView, id);
      if (creatBt == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast still requires a LinearLayout.
      return new ItemCeremonyDetailEmptyBinding((LinearLayout) rootView, cardView, creatBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
