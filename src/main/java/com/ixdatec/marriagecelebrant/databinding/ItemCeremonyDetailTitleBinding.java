/*
 * Binds the item_ceremony_detail_title layout, whose root is a RelativeLayout rather than a
 * LinearLayout. It exposes two plain View references, a state ImageView and a title TextView.
 * Inflation creates the layout and calls bind, which requires all four children and otherwise
 * throws a NullPointerException naming the first missing one.
 */
package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;

public final class ItemCeremonyDetailTitleBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; getRoot returns this narrower type, so callers
   * can use RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bottomView and topView are bound as plain View, so any widget type with those ids is accepted.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View topView;

  private ItemCeremonyDetailTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomView, @NonNull ImageView stateIv, @NonNull TextView titleTv,
      @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.stateIv = stateIv;
    this.titleTv = titleTv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCeremonyDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCeremonyDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is always the inflated root; attaching, if
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ceremony_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCeremonyDetailTitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Order decides the reported id: with bottom_view found but state_iv and top_view missing,
      // the error names state_iv.
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.state_iv;
      ImageView stateIv = ViewBindings.findChildViewById(rootView, id);
      if (stateIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ItemCeremonyDetailTitleBinding((RelativeLayout) rootView, bottomView, stateIv,
          titleTv, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
