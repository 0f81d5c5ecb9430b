/*
 * Holds typed references to the four views of the item_person_detail layout so callers can reach
 * them without repeated lookups. An instance comes from one of the inflate overloads or from
 * calling bind on a root view that is already inflated. Both routes end in bind, which looks up
 * each child by ID in a fixed order and fails on the first one it cannot find. Only when all four
 * are found does it hand them to the private constructor.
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

public final class ItemPersonDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgRl;

  @NonNull
  public final ImageView infoHeadIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView total;

  private ItemPersonDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgRl,
      @NonNull ImageView infoHeadIv, @NonNull TextView name, @NonNull TextView total) {
    this.rootView = rootView;
    this.bgRl = bgRl;
    this.infoHeadIv = infoHeadIv;
    this.name = name;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root itself rather than the
    // parent, which is the view bind must search. The parent, when given, still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_person_detail, parent, false);
    if (attachToParent) {
      // The view is attached only after inflation; when attachToParent is true, parent must be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labelled block leaves it holding the
    // ID of the first view that was not found.
    missingId: {
      id = R.id.bg_rl;
      LinearLayout bgRl = ViewBindings.findChildViewById(rootView, id);
      if (bgRl == null) {
        break missingId;
      }

      id = R.id.info_head_iv;
      ImageView infoHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (infoHeadIv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemPersonDetailBinding((LinearLayout) rootView, bgRl, infoHeadIv, name, total);
    }
    // getResourceName turns the numeric ID into its resource name, such as package:id/total, so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
