/*
 * Binds the item_calendar layout, one entry whose root LinearLayout holds a CardView, an
 * ImageView, a LinearLayout and four TextViews. An instance comes from inflate or from passing an
 * inflated root to bind. bind resolves the seven IDs in order and throws on the first one missing,
 * so every field of a constructed binding is non-null.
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

public final class ItemCalendarBinding implements ViewBinding {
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

  private ItemCalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView callIv,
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
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives the root no parent layout parameters. When the view is placed in
    // a ViewGroup, the three-argument form with that group lets the root take its sizing from it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root rather than parent; attaching is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if call_iv resolves but card_view does not, id was last set to R.id.card_view. The
    // break leaves the block with that value, and the message names card_view.
    missingId: {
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

      // Reached only after all seven lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ItemCalendarBinding((LinearLayout) rootView, callIv, cardView, ceremonyLl,
          contactTv, locationTv, startTimeTv, typeTv);
    }
    // Converts the ID to its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
