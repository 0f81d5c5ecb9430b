/*
 * Binds the layout_creat_ceremonty_tag layout, whose LinearLayout root holds a single tv_tag
 * TextView. inflate loads the layout and may add it to a parent before calling bind. bind performs
 * one lookup and either builds the binding or throws naming tv_tag.
 */
package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;

public final class LayoutCreatCeremontyTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  private LayoutCreatCeremontyTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreatCeremontyTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreatCeremontyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, rather than the parent, depends on attachToRoot being false
    // here.
    View root = inflater.inflate(R.layout.layout_creat_ceremonty_tag, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreatCeremontyTagBinding bind(@NonNull View rootView) {
    int id;
    // With just one lookup, the only way out of this block early is a missing tv_tag.
    missingId: {
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; another root type throws ClassCastException.
      return new LayoutCreatCeremontyTagBinding((LinearLayout) rootView, tvTag);
    }
    // The exception message uses the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
