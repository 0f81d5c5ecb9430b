/*
 * Binds the activity_main_tab layout, resolving two FrameLayouts and four TextViews by ID under a
 * ConstraintLayout root. Both inflate overloads lead into bind. That method either returns a
 * holder with all six references or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;

/**
 * All references are final and set once in the private constructor, so a holder always reflects a
 * single tree. Binding a new tree needs a new call to bind.
 */
public final class ActivityMainTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout llPageContent;

  @NonNull
  public final FrameLayout tabAdd;

  @NonNull
  public final TextView tabCalendar;

  @NonNull
  public final TextView tabCeremony;

  @NonNull
  public final TextView tabMe;

  @NonNull
  public final TextView tabMessage;

  private ActivityMainTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout llPageContent, @NonNull FrameLayout tabAdd,
      @NonNull TextView tabCalendar, @NonNull TextView tabCeremony, @NonNull TextView tabMe,
      @NonNull TextView tabMessage) {
    this.rootView = rootView;
    this.llPageContent = llPageContent;
    this.tabAdd = tabAdd;
    this.tabCalendar = tabCalendar;
    this.tabCeremony = tabCeremony;
    this.tabMe = tabMe;
    this.tabMessage = tabMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately, so
    // the same method serves both the attached and the detached case.
    View root = inflater.inflate(R.layout.activity_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Checked first, so ll_page_content is the one reported whenever it is absent, whatever
      // other IDs are missing too.
      id = R.id.ll_page_content;
      FrameLayout llPageContent = ViewBindings.findChildViewById(rootView, id);
      if (llPageContent == null) {
        break missingId;
      }

      id = R.id.tab_add;
      FrameLayout tabAdd = ViewBindings.findChildViewById(rootView, id);
      if (tabAdd == null) {
        break missingId;
      }

      id = R.id.tab_calendar;
      TextView tabCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tabCalendar == null) {
        break missingId;
      }

      id = R.id.tab_ceremony;
      TextView tabCeremony = ViewBindings.findChildViewById(rootView, id);
      if (tabCeremony == null) {
        break missingId;
      }

      id = R.id.tab_me;
      TextView tabMe = ViewBindings.findChildViewById(rootView, id);
      if (tabMe == null) {
        break missingId;
      }

      id = R.id.tab_message;
      TextView tabMessage = ViewBindings.findChildViewById(rootView, id);
      if (tabMessage == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the ConstraintLayout cast of the root
      // happens last.
      return new ActivityMainTabBinding((ConstraintLayout) rootView, llPageContent, tabAdd,
          tabCalendar, tabCeremony, tabMe, tabMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
