/*
 * Wraps the item_search_begin layout, exposing a clear ImageView, an info TextView and a
 * FlowTagLayout from the XUI widget library. inflate loads the layout, optionally appends it to a
 * parent, and then defers to bind. bind can also be called directly on an existing view. It checks
 * the three children in a fixed order and stops at the first one missing. So a layout lacking both
 * info and search_tag reports only info.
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
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public final class ItemSearchBeginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final TextView info;

  /**
   * The search_tag element must be a FlowTagLayout, or the generic lookup result fails its cast
   * when assigned here.
   */
  @NonNull
  public final FlowTagLayout searchTag;

  private ItemSearchBeginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clearIv,
      @NonNull TextView info, @NonNull FlowTagLayout searchTag) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.info = info;
    this.searchTag = searchTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBeginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root; a separate addView
    // below performs the optional attachment.
    View root = inflater.inflate(R.layout.item_search_begin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBeginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so after a break id names the missing view.
    missingId: {
      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.search_tag;
      FlowTagLayout searchTag = ViewBindings.findChildViewById(rootView, id);
      if (searchTag == null) {
        break missingId;
      }

      // The root element of item_search_begin must be a RelativeLayout for this cast to succeed.
      return new ItemSearchBeginBinding((RelativeLayout) rootView, clearIv, info, searchTag);
    }
    // The integer ID is resolved to its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
