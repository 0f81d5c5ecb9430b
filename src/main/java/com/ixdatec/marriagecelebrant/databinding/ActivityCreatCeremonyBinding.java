/*
 * Binds the ceremony-creation form layout activity_creat_ceremony to typed references for its
 * ConstraintLayout root and twenty-nine child views. These are twelve EditText inputs, nine
 * ImageViews, three TextViews, three RelativeLayouts, one LinearLayout and one SuperButton. Both
 * inflate overloads end in bind. bind looks up every view by ID in alphabetical order of ID name
 * and throws a NullPointerException naming the first one absent, or returns an instance holding
 * all of them. The fields are final and public, so callers read and wire the views directly.
 */
package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * 创建婚礼界面
 */
public final class ActivityCreatCeremonyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root to ConstraintLayout, so another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView here, while the sex-selection binding's back is a TextView, so the two cannot
   * share code that needs TextView methods.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText brideLocationEt;

  @NonNull
  public final EditText brideNameEt;

  @NonNull
  public final EditText bridePhoneEt;

  /**
   * Declared as TextView, unlike the EditText inputs around it, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView ceremonyDateTv;

  @NonNull
  public final EditText companyEt;

  @NonNull
  public final EditText contectNameEt;

  @NonNull
  public final EditText contectPhoneEt;

  /**
   * This and contectRl are bound as RelativeLayout containers, so through these fields only layout
   * and View operations such as visibility apply, not text input.
   */
  @NonNull
  public final RelativeLayout contectPhoneRl;

  @NonNull
  public final RelativeLayout contectRl;

  @NonNull
  public final EditText groomLocationEt;

  @NonNull
  public final EditText groomNameEt;

  @NonNull
  public final EditText groomPhoneEt;

  @NonNull
  public final EditText locationEt;

  /**
   * The four picN/picNDeleteIv pairs are found separately. Because lookups follow ID name order,
   * pic1_delete_iv is checked before pic1_iv and is the one reported if both are missing.
   */
  @NonNull
  public final ImageView pic1DeleteIv;

  @NonNull
  public final ImageView pic1Iv;

  @NonNull
  public final ImageView pic2DeleteIv;

  @NonNull
  public final ImageView pic2Iv;

  @NonNull
  public final ImageView pic3DeleteIv;

  @NonNull
  public final ImageView pic3Iv;

  @NonNull
  public final ImageView pic4DeleteIv;

  @NonNull
  public final ImageView pic4Iv;

  /**
   * A LinearLayout distinct from the root, which is a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout picLl;

  @NonNull
  public final EditText remarkEt;

  /**
   * A SuperButton from the XUI library, found under the same save_bt ID used by the other two
   * bindings. saveTv below is a separate TextView with its own ID.
   */
  @NonNull
  public final SuperButton saveBt;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final EditText totalEt;

  /**
   * Private and invoked only from bind after all twenty-nine lookups pass their null checks, so
   * every field of an instance is non-null.
   */
  private ActivityCreatCeremonyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EditText brideLocationEt, @NonNull EditText brideNameEt,
      @NonNull EditText bridePhoneEt, @NonNull TextView ceremonyDateTv,
      @NonNull EditText companyEt, @NonNull EditText contectNameEt, @NonNull EditText contectPhoneEt,
      @NonNull RelativeLayout contectPhoneRl, @NonNull RelativeLayout contectRl,
      @NonNull EditText groomLocationEt, @NonNull EditText groomNameEt,
      @NonNull EditText groomPhoneEt, @NonNull EditText locationEt, @NonNull ImageView pic1DeleteIv,
      @NonNull ImageView pic1Iv, @NonNull ImageView pic2DeleteIv, @NonNull ImageView pic2Iv,
      @NonNull ImageView pic3DeleteIv, @NonNull ImageView pic3Iv, @NonNull ImageView pic4DeleteIv,
      @NonNull ImageView pic4Iv, @NonNull LinearLayout picLl, @NonNull EditText remarkEt,
      @NonNull SuperButton saveBt, @NonNull TextView saveTv, @NonNull TextView title,
      @NonNull RelativeLayout titleRl, @NonNull EditText totalEt) {
    this.rootView = rootView;
    this.back = back;
    this.brideLocationEt = brideLocationEt;
    this.brideNameEt = brideNameEt;
    this.bridePhoneEt = bridePhoneEt;
    this.ceremonyDateTv = ceremonyDateTv;
    this.companyEt = companyEt;
    this.contectNameEt = contectNameEt;
    this.contectPhoneEt = contectPhoneEt;
    this.contectPhoneRl = contectPhoneRl;
    this.contectRl = contectRl;
    this.groomLocationEt = groomLocationEt;
    this.groomNameEt = groomNameEt;
    this.groomPhoneEt = groomPhoneEt;
    this.locationEt = locationEt;
    this.pic1DeleteIv = pic1DeleteIv;
    this.pic1Iv = pic1Iv;
    this.pic2DeleteIv = pic2DeleteIv;
    this.pic2Iv = pic2Iv;
    this.pic3DeleteIv = pic3DeleteIv;
    this.pic3Iv = pic3Iv;
    this.pic4DeleteIv = pic4DeleteIv;
    this.pic4Iv = pic4Iv;
    this.picLl = picLl;
    this.remarkEt = remarkEt;
    this.saveBt = saveBt;
    this.saveTv = saveTv;
    this.title = title;
    this.titleRl = titleRl;
    this.totalEt = totalEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatCeremonyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout params from, so the
    // root's layout attributes take effect only once some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatCeremonyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params, and false defers attaching to the check
    // below. Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_creat_ceremony, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatCeremonyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that came back
    // null, which is the value the exception reports.
    int id;
    // Every lookup either assigns a non-null view or breaks here, so the return inside is reached
    // only when all twenty-nine views exist. The search goes through the root's descendants by ID.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bride_location_et;
      EditText brideLocationEt = ViewBindings.findChildViewById(rootView, id);
      if (brideLocationEt == null) {
        break missingId;
      }

      id = R.id.bride_name_et;
      EditText brideNameEt = ViewBindings.findChildViewById(rootView, id);
      if (brideNameEt == null) {
        break missingId;
      }

      id = R.id.bride_phone_et;
      EditText bridePhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (bridePhoneEt == null) {
        break missingId;
      }

      id = R.id.ceremony_date_tv;
      TextView ceremonyDateTv = ViewBindings.findChildViewById(rootView, id);
      if (ceremonyDateTv == null) {
        break missingId;
      }

      id = R.id.company_et;
      EditText companyEt = ViewBindings.findChildViewById(rootView, id);
      if (companyEt == null) {
        break missingId;
      }

      id = R.id.contect_name_et;
      EditText contectNameEt = ViewBindings.findChildViewById(rootView, id);
      if (contectNameEt == null) {
        break missingId;
      }

      id = R.id.contect_phone_et;
      EditText contectPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (contectPhoneEt == null) {
        break missingId;
      }

      id = R.id.contect_phone_rl;
      RelativeLayout contectPhoneRl = ViewBindings.findChildViewById(rootView, id);
      if (contectPhoneRl == null) {
        break missingId;
      }

      id = R.id.contect_rl;
      RelativeLayout contectRl = ViewBindings.findChildViewById(rootView, id);
      if (contectRl == null) {
        break missingId;
      }

      id = R.id.groom_location_et;
      EditText groomLocationEt = ViewBindings.findChildViewById(rootView, id);
      if (groomLocationEt == null) {
        break missingId;
      }

      id = R.id.groom_name_et;
      EditText groomNameEt = ViewBindings.findChildViewById(rootView, id);
      if (groomNameEt == null) {
        break missingId;
      }

      id = R.id.groom_phone_et;
      EditText groomPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (groomPhoneEt == null) {
        break missingId;
      }

      id = R.id.location_et;
      EditText locationEt = ViewBindings.findChildViewById(rootView, id);
      if (locationEt == null) {
        break missingId;
      }

      id = R.id.pic1_delete_iv;
      ImageView pic1DeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (pic1DeleteIv == null) {
        break missingId;
      }

      id = R.id.pic1_iv;
      ImageView pic1Iv = ViewBindings.findChildViewById(rootView, id);
      if (pic1Iv == null) {
        break missingId;
      }

      id = R.id.pic2_delete_iv;
      ImageView pic2DeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (pic2DeleteIv == null) {
        break missingId;
      }

      id = R.id.pic2_iv;
      ImageView pic2Iv = ViewBindings.findChildViewById(rootView, id);
      if (pic2Iv == null) {
        break missingId;
      }

      id = R.id.pic3_delete_iv;
      ImageView pic3DeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (pic3DeleteIv == null) {
        break missingId;
      }

      id = R.id.pic3_iv;
      ImageView pic3Iv = ViewBindings.findChildViewById(rootView, id);
      if (pic3Iv == null) {
        break missingId;
      }

      id = R.id.pic4_delete_iv;
      ImageView pic4DeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (pic4DeleteIv == null) {
        break missingId;
      }

      id = R.id.pic4_iv;
      ImageView pic4Iv = ViewBindings.findChildViewById(rootView, id);
      if (pic4Iv == null) {
        break missingId;
      }

      id = R.id.pic_ll;
      LinearLayout picLl = ViewBindings.findChildViewById(rootView, id);
      if (picLl == null) {
        break missingId;
      }

      id = R.id.remark_et;
      EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.save_bt;
      SuperButton saveBt = ViewBindings.findChildViewById(rootView, id);
      if (saveBt == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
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

      id = R.id.total_et;
      EditText totalEt = ViewBindings.findChildViewById(rootView, id);
      if (totalEt == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two views of the same type here would compile but bind them to the wrong fields.
      return new ActivityCreatCeremonyBinding((ConstraintLayout) rootView, back, brideLocationEt,
          brideNameEt, bridePhoneEt, ceremonyDateTv, companyEt, contectNameEt, contectPhoneEt,
          contectPhoneRl, contectRl, groomLocationEt, groomNameEt, groomPhoneEt, locationEt,
          pic1DeleteIv, pic1Iv, pic2DeleteIv, pic2Iv, pic3DeleteIv, pic3Iv, pic4DeleteIv, pic4Iv,
          picLl, remarkEt, saveBt, saveTv, title, titleRl, totalEt);
    }
    // Reached only on a break. For example, if the first twenty-eight lookups succeed and total_et
    // is missing, id is still R.id.total_et and the message ends in "id/total_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
