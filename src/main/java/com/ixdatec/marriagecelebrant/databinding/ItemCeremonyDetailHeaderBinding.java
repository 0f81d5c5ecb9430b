/*
 * Binds the item_ceremony_detail_header layout, holding twenty child views: text views, two
 * RelativeLayout rows, a LinearLayout row and four ImageViews. Either inflate overload creates the
 * layout and passes it to bind. bind checks every child in declaration order and builds the
 * instance only when all twenty are present. Because the constructor is private and only bind
 * calls it, every public field is final and non-null after construction, and a missing view
 * surfaces as a NullPointerException that names its resource.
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

public final class ItemCeremonyDetailHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the given view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Any TextView subclass in the layout binds here, but only TextView members are reachable
   * through this field; the same holds for the other TextView fields.
   */
  @NonNull
  public final TextView brideLocationEt;

  @NonNull
  public final TextView brideNameEt;

  @NonNull
  public final TextView bridePhoneEt;

  @NonNull
  public final TextView ceremonyDateTv;

  @NonNull
  public final TextView companyEt;

  @NonNull
  public final TextView contectNameEt;

  @NonNull
  public final TextView contectPhoneEt;

  /**
   * contectPhoneRl and contectRl are RelativeLayout containers; bind fails with ClassCastException
   * at assignment if the layout uses another view type for these ids.
   */
  @NonNull
  public final RelativeLayout contectPhoneRl;

  @NonNull
  public final RelativeLayout contectRl;

  @NonNull
  public final TextView groomLocationEt;

  @NonNull
  public final TextView groomNameEt;

  @NonNull
  public final TextView groomPhoneEt;

  @NonNull
  public final TextView locationEt;

  /**
   * The four image fields are separate references, not an array, so code that handles them
   * together must touch each by name.
   */
  @NonNull
  public final ImageView pic1Iv;

  @NonNull
  public final ImageView pic2Iv;

  @NonNull
  public final ImageView pic3Iv;

  @NonNull
  public final ImageView pic4Iv;

  /**
   * picLl is bound independently of the images; bind looks each one up from the root and does not
   * check that pic1Iv to pic4Iv sit inside it.
   */
  @NonNull
  public final LinearLayout picLl;

  @NonNull
  public final TextView remarkEt;

  @NonNull
  public final TextView totalEt;

  /**
   * Private so that only bind, after all twenty lookups succeed, can create an instance; arguments
   * follow the field order.
   */
  private ItemCeremonyDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brideLocationEt, @NonNull TextView brideNameEt,
      @NonNull TextView bridePhoneEt, @NonNull TextView ceremonyDateTv, @NonNull TextView companyEt,
      @NonNull TextView contectNameEt, @NonNull TextView contectPhoneEt,
      @NonNull RelativeLayout contectPhoneRl, @NonNull RelativeLayout contectRl,
      @NonNull TextView groomLocationEt, @NonNull TextView groomNameEt,
      @NonNull TextView groomPhoneEt, @NonNull TextView locationEt, @NonNull ImageView pic1Iv,
      @NonNull ImageView pic2Iv, @NonNull ImageView pic3Iv, @NonNull ImageView pic4Iv,
      @NonNull LinearLayout picLl, @NonNull TextView remarkEt, @NonNull TextView totalEt) {
    this.rootView = rootView;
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
    this.pic1Iv = pic1Iv;
    this.pic2Iv = pic2Iv;
    this.pic3Iv = pic3Iv;
    this.pic4Iv = pic4Iv;
    this.picLl = picLl;
    this.remarkEt = remarkEt;
    this.totalEt = totalEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCeremonyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent layout params; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCeremonyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent only shapes layout params and the
    // returned view is the layout root that bind expects; addView then attaches when asked, and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.item_ceremony_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCeremonyDetailHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Checks run top to bottom; if pic2_iv and remark_et are both absent, the fourteen earlier
    // lookups succeed, id becomes R.id.pic2_iv, the break skips the rest and the message names
    // pic2_iv rather than remark_et.
    missingId: {
      id = R.id.bride_location_et;
      TextView brideLocationEt = ViewBindings.findChildViewById(rootView, id);
      if (brideLocationEt == null) {
        break missingId;
      }

      id = R.id.bride_name_et;
      TextView brideNameEt = ViewBindings.findChildViewById(rootView, id);
      if (brideNameEt == null) {
        break missingId;
      }

      id = R.id.bride_phone_et;
      TextView bridePhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (bridePhoneEt == null) {
        break missingId;
      }

      id = R.id.ceremony_date_tv;
      TextView ceremonyDateTv = ViewBindings.findChildViewById(rootView, id);
      if (ceremonyDateTv == null) {
        break missingId;
      }

      id = R.id.company_et;
      TextView companyEt = ViewBindings.findChildViewById(rootView, id);
      if (companyEt == null) {
        break missingId;
      }

      id = R.id.contect_name_et;
      TextView contectNameEt = ViewBindings.findChildViewById(rootView, id);
      if (contectNameEt == null) {
        break missingId;
      }

      id = R.id.contect_phone_et;
      TextView contectPhoneEt = ViewBindings.findChildViewById(rootView, id);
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
      TextView groomLocationEt = ViewBindings.findChildViewById(rootView, id);
      if (groomLocationEt == null) {
        break missingId;
      }

      id = R.id.groom_name_et;
      TextView groomNameEt = ViewBindings.findChildViewById(rootView, id);
      if (groomNameEt == null) {
        break missingId;
      }

      id = R.id.groom_phone_et;
      TextView groomPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (groomPhoneEt == null) {
        break missingId;
      }

      id = R.id.location_et;
      TextView locationEt = ViewBindings.findChildViewById(rootView, id);
      if (locationEt == null) {
        break missingId;
      }

      id = R.id.pic1_iv;
      ImageView pic1Iv = ViewBindings.findChildViewById(rootView, id);
      if (pic1Iv == null) {
        break missingId;
      }

      id = R.id.pic2_iv;
      ImageView pic2Iv = ViewBindings.findChildViewById(rootView, id);
      if (pic2Iv == null) {
        break missingId;
      }

      id = R.id.pic3_iv;
      ImageView pic3Iv = ViewBindings.findChildViewById(rootView, id);
      if (pic3Iv == null) {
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
      TextView remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.total_et;
      TextView totalEt = ViewBindings.findChildViewById(rootView, id);
      if (totalEt == null) {
        break missingId;
      }

      // All twenty references are non-null here; the cast is the last point where binding can
      // fail.
      return new ItemCeremonyDetailHeaderBinding((LinearLayout) rootView, brideLocationEt,
          brideNameEt, bridePhoneEt, ceremonyDateTv, companyEt, contectNameEt, contectPhoneEt,
          contectPhoneRl, contectRl, groomLocationEt, groomNameEt, groomPhoneEt, locationEt, pic1Iv,
          pic2Iv, pic3Iv, pic4Iv, picLl, remarkEt, totalEt);
    }
    // getResourceName returns the package-qualified name in package:id/entry form, and that full
    // name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
