/*
 * Binds the activity_me_info layout, whose root is a LinearLayout, and exposes 19 child views
 * through public final fields. inflate builds the tree and may attach it to a parent. bind then
 * looks up each child by ID in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first absent ID. No state is kept beyond the references captured
 * at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * getRoot here is typed LinearLayout, unlike the ConstraintLayout roots of the other bindings.
 * Code shared across these screens must therefore rely on the View type declared by ViewBinding.
 */
public final class ActivityMeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here back is a TextView, while ActivityCreatWorkOrderBinding types the same R.id.back as an
   * ImageView. Each field's type follows the declaration in its own binding, not the shared ID.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final RelativeLayout hobbyRl;

  @NonNull
  public final ImageView infoHeadIv;

  @NonNull
  public final TextView infoHobbyTv;

  @NonNull
  public final TextView infoJobTv;

  /**
   * The lookup in bind uses R.id.info_loacation_tv with this exact spelling, so a rename of the ID
   * in the layout must be matched there.
   */
  @NonNull
  public final TextView infoLoacationTv;

  @NonNull
  public final TextView infoNickTv;

  @NonNull
  public final TextView infoPhoneTv;

  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final TextView infoSexTv;

  @NonNull
  public final RelativeLayout jobRl;

  @NonNull
  public final RelativeLayout locationRl;

  /**
   * logoutBt and registerOutBt are two distinct SuperButtons, bound from logout_bt and
   * register_out_bt.
   */
  @NonNull
  public final SuperButton logoutBt;

  @NonNull
  public final RelativeLayout nickRl;

  @NonNull
  public final RelativeLayout phoneRl;

  @NonNull
  public final SuperButton registerOutBt;

  @NonNull
  public final RelativeLayout sexRl;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Only assigns; all validation happens in bind, its sole caller.
   */
  private ActivityMeInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull RelativeLayout hobbyRl, @NonNull ImageView infoHeadIv, @NonNull TextView infoHobbyTv,
      @NonNull TextView infoJobTv, @NonNull TextView infoLoacationTv, @NonNull TextView infoNickTv,
      @NonNull TextView infoPhoneTv, @NonNull RelativeLayout infoRl, @NonNull TextView infoSexTv,
      @NonNull RelativeLayout jobRl, @NonNull RelativeLayout locationRl,
      @NonNull SuperButton logoutBt, @NonNull RelativeLayout nickRl, @NonNull RelativeLayout phoneRl,
      @NonNull SuperButton registerOutBt, @NonNull RelativeLayout sexRl, @NonNull TextView title,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.back = back;
    this.hobbyRl = hobbyRl;
    this.infoHeadIv = infoHeadIv;
    this.infoHobbyTv = infoHobbyTv;
    this.infoJobTv = infoJobTv;
    this.infoLoacationTv = infoLoacationTv;
    this.infoNickTv = infoNickTv;
    this.infoPhoneTv = infoPhoneTv;
    this.infoRl = infoRl;
    this.infoSexTv = infoSexTv;
    this.jobRl = jobRl;
    this.locationRl = locationRl;
    this.logoutBt = logoutBt;
    this.nickRl = nickRl;
    this.phoneRl = phoneRl;
    this.registerOutBt = registerOutBt;
    this.sexRl = sexRl;
    this.title = title;
    this.titleRl = titleRl;
  }

  /**
   * Narrows getRoot to LinearLayout to match the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_me_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Checked first, so if back were absent the error would name it, even when later IDs such as
      // title_rl are missing too.
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.hobby_rl;
      RelativeLayout hobbyRl = ViewBindings.findChildViewById(rootView, id);
      if (hobbyRl == null) {
        break missingId;
      }

      id = R.id.info_head_iv;
      // A view with this ID whose class is not ImageView fails with ClassCastException rather than
      // the missing-view error.
      ImageView infoHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (infoHeadIv == null) {
        break missingId;
      }

      id = R.id.info_hobby_tv;
      TextView infoHobbyTv = ViewBindings.findChildViewById(rootView, id);
      if (infoHobbyTv == null) {
        break missingId;
      }

      id = R.id.info_job_tv;
      TextView infoJobTv = ViewBindings.findChildViewById(rootView, id);
      if (infoJobTv == null) {
        break missingId;
      }

      id = R.id.info_loacation_tv;
      TextView infoLoacationTv = ViewBindings.findChildViewById(rootView, id);
      if (infoLoacationTv == null) {
        break missingId;
      }

      id = R.id.info_nick_tv;
      TextView infoNickTv = ViewBindings.findChildViewById(rootView, id);
      if (infoNickTv == null) {
        break missingId;
      }

      id = R.id.info_phone_tv;
      TextView infoPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (infoPhoneTv == null) {
        break missingId;
      }

      id = R.id.info_rl;
      RelativeLayout infoRl = ViewBindings.findChildViewById(rootView, id);
      if (infoRl == null) {
        break missingId;
      }

      id = R.id.info_sex_tv;
      TextView infoSexTv = ViewBindings.findChildViewById(rootView, id);
      if (infoSexTv == null) {
        break missingId;
      }

      id = R.id.job_rl;
      RelativeLayout jobRl = ViewBindings.findChildViewById(rootView, id);
      if (jobRl == null) {
        break missingId;
      }

      id = R.id.location_rl;
      RelativeLayout locationRl = ViewBindings.findChildViewById(rootView, id);
      if (locationRl == null) {
        break missingId;
      }

      id = R.id.logout_bt;
      SuperButton logoutBt = ViewBindings.findChildViewById(rootView, id);
      if (logoutBt == null) {
        break missingId;
      }

      id = R.id.nick_rl;
      RelativeLayout nickRl = ViewBindings.findChildViewById(rootView, id);
      if (nickRl == null) {
        break missingId;
      }

      id = R.id.phone_rl;
      RelativeLayout phoneRl = ViewBindings.findChildViewById(rootView, id);
      if (phoneRl == null) {
        break missingId;
      }

      id = R.id.register_out_bt;
      SuperButton registerOutBt = ViewBindings.findChildViewById(rootView, id);
      if (registerOutBt == null) {
        break missingId;
      }

      id = R.id.sex_rl;
      RelativeLayout sexRl = ViewBindings.findChildViewById(rootView, id);
      if (sexRl == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout only once all nineteen lookups have succeeded; a root of
      // another class fails here with ClassCastException.
      return new ActivityMeInfoBinding((LinearLayout) rootView, back, hobbyRl, infoHeadIv,
          infoHobbyTv, infoJobTv, infoLoacationTv, infoNickTv, infoPhoneTv, infoRl, infoSexTv, jobRl,
          locationRl, logoutBt, nickRl, phoneRl, registerOutBt, sexRl, title, titleRl);
    }
    // The message carries the full resource name, e.g. "com.ixdatec.marriagecelebrant:id/logout_bt"
    // when logout_bt is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling an incomplete layout must catch NullPointerException, the only failure type
    // this method raises for a missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
