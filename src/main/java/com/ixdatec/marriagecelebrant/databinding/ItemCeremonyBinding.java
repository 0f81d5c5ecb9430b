/*
 * Holds direct references to the views of the item_ceremony layout, so callers can read and set
 * them without repeated lookups. Either inflate overload creates the layout and then calls bind,
 * or a caller passes an already inflated view straight to bind. bind resolves every required child
 * once and hands them to the private constructor, so each public field is final and non-null. A
 * lookup failure stops binding with an exception naming the first absent view, and a root that is
 * not a LinearLayout fails at the cast.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;

public final class ItemCeremonyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout ceremonyLl;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView typeTv;

  private ItemCeremonyBinding(@NonNull LinearLayout rootView, @NonNull ImageView callIv,
      @NonNull CardView cardView, @NonNull LinearLayout ceremonyLl, @NonNull TextView contactTv,
      @NonNull TextView locationTv, @NonNull TextView startTimeTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.callIv = callIv;
    this.cardView = cardView;
    this.ceremonyLl = ceremonyLl;
    this.contactTv = contactTv;
    this.locationTv = locationTv;
    this.startTimeTv = startTimeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCeremonyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and it is returned detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCeremonyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent still supplies layout
    // params; the view is then added manually below, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_ceremony, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCeremonyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order; if both call_iv and card_view are absent, the error names
      // call_iv because it is checked first.
      id = R.id.call_iv;
      ImageView callIv = ViewBindings.findChildViewById(rootView, id);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ceremony_ll;
      LinearLayout ceremonyLl = ViewBindings.findChildViewById(rootView, id);
      if (ceremonyLl == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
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

      return new ItemCeremonyBinding((LinearLayout) rootView, callIv, cardView, ceremonyLl,
          contactTv, locationTv, startTimeTv, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
