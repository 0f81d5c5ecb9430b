/*
 * Binds the fragment_message layout, exposing its root LinearLayout and seven required views,
 * including a RecyclerView, a SmartRefreshLayout and a SuperButton from outside libraries. inflate
 * creates the tree and delegates to bind. bind checks each ID in order and constructs the binding
 * only when all are present; otherwise it throws, naming the first absent ID.
 */
package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixdatec.marriagecelebrant.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pushCancelBt;

  @NonNull
  public final LinearLayout pushLl;

  @NonNull
  public final SuperButton pushOpenBt;

  /**
   * The fields keep the libraries' own types, so callers use RecyclerView and SmartRefreshLayout
   * methods directly without casting.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRl;

  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView pushCancelBt,
      @NonNull LinearLayout pushLl, @NonNull SuperButton pushOpenBt,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView title, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.pushCancelBt = pushCancelBt;
    this.pushLl = pushLl;
    this.pushOpenBt = pushOpenBt;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters until something attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root rather than parent. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if push_ll is absent, id was set to R.id.push_ll just before that lookup. The break
    // carries that ID to the error path, even though push_cancel_bt was already found.
    missingId: {
      id = R.id.push_cancel_bt;
      ImageView pushCancelBt = ViewBindings.findChildViewById(rootView, id);
      if (pushCancelBt == null) {
        break missingId;
      }

      id = R.id.push_ll;
      LinearLayout pushLl = ViewBindings.findChildViewById(rootView, id);
      if (pushLl == null) {
        break missingId;
      }

      id = R.id.push_open_bt;
      SuperButton pushOpenBt = ViewBindings.findChildViewById(rootView, id);
      if (pushOpenBt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Uses the plain title ID, which ItemCalendarTitleBinding also looks up. Each binding
      // searches only under its own root, so the two do not clash.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentMessageBinding((LinearLayout) rootView, pushCancelBt, pushLl, pushOpenBt,
          recyclerView, refreshLayout, title, titleRl);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
