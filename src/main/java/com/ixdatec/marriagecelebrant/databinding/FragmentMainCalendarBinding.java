/*
 * Wraps the fragment_main_calendar layout in an object exposing its root LinearLayout and three
 * required children as typed fields. Either inflate overload builds the view tree and passes it to
 * bind, or a caller can bind a tree already inflated. bind is the only route to the private
 * constructor, so every instance has all fields set.
 */
package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixdatec.marriagecelebrant.R;

public final class FragmentMainCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tbVp;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMainCalendarBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tbVp,
      @NonNull RelativeLayout titleRl, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tbVp = tbVp;
    this.titleRl = titleRl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the returned View is the layout's own root
    // rather than parent, which is what bind needs. parent still supplies layout parameters.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the first ID not found. For
    // example, if tb_vp and title_rl resolve but view_pager does not, the exception names
    // view_pager's resource.
    missingId: {
      id = R.id.tb_vp;
      TabLayout tbVp = ViewBindings.findChildViewById(rootView, id);
      if (tbVp == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FragmentMainCalendarBinding((LinearLayout) rootView, tbVp, titleRl, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
