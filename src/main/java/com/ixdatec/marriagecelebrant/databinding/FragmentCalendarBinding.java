package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.ixdatec.marriagecelebrant.R;

/**
 * Binding for fragment_calendar. It requires the month title with its previous and next views, the
 * CalendarView and the day's RecyclerView under a LinearLayout root.
 */
public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beforeMonthTv;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final TextView nextMonthTv;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView beforeMonthTv,
      @NonNull CalendarView calendarView, @NonNull TextView monthTitle,
      @NonNull TextView nextMonthTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.beforeMonthTv = beforeMonthTv;
    this.calendarView = calendarView;
    this.monthTitle = monthTitle;
    this.nextMonthTv = nextMonthTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached after inflation, so bind() always gets the inflated root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup leaves the block with id still set to that view's ID.
    missingId: {
      id = R.id.before_month_tv;
      TextView beforeMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (beforeMonthTv == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.month_title;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.next_month_tv;
      TextView nextMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // ClassCastException here means the layout root is not a LinearLayout.
      return new FragmentCalendarBinding((LinearLayout) rootView, beforeMonthTv, calendarView,
          monthTitle, nextMonthTv, recyclerView);
    }
    // Reached only through break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
