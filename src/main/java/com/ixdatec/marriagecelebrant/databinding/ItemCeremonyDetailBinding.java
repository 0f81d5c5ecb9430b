/*
 * Binds the item_ceremony_detail layout, exposing nine child views as final references. Callers
 * inflate through either overload or hand an existing view to bind. bind resolves all nine
 * children in a fixed order before building the instance through the private constructor. The
 * first child not found ends binding with a NullPointerException carrying its resource name, so a
 * partially bound object is never created.
 */
package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;

public final class ItemCeremonyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout ceremonyLl;

  @NonNull
  public final TextView change;

  /**
   * Held as a plain View, so any widget type with this id is accepted and only View members are
   * reachable through it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView typeTv;

  private ItemCeremonyDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonLl,
      @NonNull ImageView callIv, @NonNull TextView cancel, @NonNull LinearLayout ceremonyLl,
      @NonNull TextView change, @NonNull View line, @NonNull TextView remarkTv,
      @NonNull TextView startTimeTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.buttonLl = buttonLl;
    this.callIv = callIv;
    this.cancel = cancel;
    this.ceremonyLl = ceremonyLl;
    this.change = change;
    this.line = line;
    this.remarkTv = remarkTv;
    this.startTimeTv = startTimeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCeremonyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no parent layout params; the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCeremonyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, with attachToRoot false, so the addView below is
    // the sole attach step and bind always gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_ceremony_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCeremonyDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // If several views are absent, only the first in this order is reported; with cancel and
      // line both gone, id still holds R.id.cancel at the break and the message names cancel.
      id = R.id.button_ll;
      LinearLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.call_iv;
      ImageView callIv = ViewBindings.findChildViewById(rootView, id);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ceremony_ll;
      LinearLayout ceremonyLl = ViewBindings.findChildViewById(rootView, id);
      if (ceremonyLl == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemCeremonyDetailBinding((LinearLayout) rootView, buttonLl, callIv, cancel,
          ceremonyLl, change, line, remarkTv, startTimeTv, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
