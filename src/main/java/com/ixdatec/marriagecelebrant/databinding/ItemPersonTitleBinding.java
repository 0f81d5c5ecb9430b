/*
 * Binds the item_person_title layout to typed fields for its background RelativeLayout and its
 * total text. Both inflate overloads route into bind. bind finds the two children by ID in order
 * and throws with the name of the first one that is absent. Only on full success does the private
 * constructor run.
 */
package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;

public final class ItemPersonTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgRl;

  @NonNull
  public final TextView total;

  private ItemPersonTitleBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgRl,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.bgRl = bgRl;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the parent build layout parameters but
    // keeps the item root as the result, which bind needs.
    View root = inflater.inflate(R.layout.item_person_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonTitleBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the last value assigned, which is the view that failed to resolve.
    missingId: {
      id = R.id.bg_rl;
      RelativeLayout bgRl = ViewBindings.findChildViewById(rootView, id);
      if (bgRl == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Succeeds only if the root of item_person_title is a LinearLayout.
      return new ItemPersonTitleBinding((LinearLayout) rootView, bgRl, total);
    }
    // The resource name replaces the raw integer ID in the message, so a mismatch between layout
    // and binding is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
