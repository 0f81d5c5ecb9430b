/*
 * Wraps the view tree of the activity_creat_work_order layout and gives typed references to its
 * named child views. Callers either inflate the layout through one of the inflate methods or pass
 * an existing root to bind, and both routes end in bind. That method looks up every required ID
 * and throws a NullPointerException naming the first one absent. Otherwise it builds one holder
 * whose references are all final. No state lives here beyond those references, set once in the
 * private constructor.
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
 * Each instance holds the views of one bound tree. Because the constructor is private, bind is the
 * only way to get one, so every public field is non-null once an instance exists.
 */
public final class ActivityCreatWorkOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout only after all child lookups pass, so a root of another class fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView ceremonyTimeTv;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final SuperButton saveBt;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * The type1 to type5 fields form five parallel triples of an ImageView, a LinearLayout and a
   * TextView, each looked up by its own typeN_iv, typeN_ll and typeN_tv IDs.
   */
  @NonNull
  public final ImageView type1Iv;

  @NonNull
  public final LinearLayout type1Ll;

  @NonNull
  public final TextView type1Tv;

  @NonNull
  public final ImageView type2Iv;

  @NonNull
  public final LinearLayout type2Ll;

  @NonNull
  public final TextView type2Tv;

  @NonNull
  public final ImageView type3Iv;

  @NonNull
  public final LinearLayout type3Ll;

  @NonNull
  public final TextView type3Tv;

  @NonNull
  public final ImageView type4Iv;

  @NonNull
  public final LinearLayout type4Ll;

  @NonNull
  public final TextView type4Tv;

  @NonNull
  public final ImageView type5Iv;

  @NonNull
  public final LinearLayout type5Ll;

  @NonNull
  public final TextView type5Tv;

  /**
   * Only stores its arguments; every lookup and check has already been done by bind before this
   * runs.
   */
  private ActivityCreatWorkOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView ceremonyTimeTv, @NonNull EditText remarkEt, @NonNull SuperButton saveBt,
      @NonNull LinearLayout timeLl, @NonNull TextView title, @NonNull RelativeLayout titleRl,
      @NonNull ImageView type1Iv, @NonNull LinearLayout type1Ll, @NonNull TextView type1Tv,
      @NonNull ImageView type2Iv, @NonNull LinearLayout type2Ll, @NonNull TextView type2Tv,
      @NonNull ImageView type3Iv, @NonNull LinearLayout type3Ll, @NonNull TextView type3Tv,
      @NonNull ImageView type4Iv, @NonNull LinearLayout type4Ll, @NonNull TextView type4Tv,
      @NonNull ImageView type5Iv, @NonNull LinearLayout type5Ll, @NonNull TextView type5Tv) {
    this.rootView = rootView;
    this.back = back;
    this.ceremonyTimeTv = ceremonyTimeTv;
    this.remarkEt = remarkEt;
    this.saveBt = saveBt;
    this.timeLl = timeLl;
    this.title = title;
    this.titleRl = titleRl;
    this.type1Iv = type1Iv;
    this.type1Ll = type1Ll;
    this.type1Tv = type1Tv;
    this.type2Iv = type2Iv;
    this.type2Ll = type2Ll;
    this.type2Tv = type2Tv;
    this.type3Iv = type3Iv;
    this.type3Ll = type3Ll;
    this.type3Tv = type3Tv;
    this.type4Iv = type4Iv;
    this.type4Ll = type4Ll;
    this.type4Tv = type4Tv;
    this.type5Iv = type5Iv;
    this.type5Ll = type5Ll;
    this.type5Tv = type5Tv;
  }

  /**
   * Overrides ViewBinding's View-typed getRoot with the narrower ConstraintLayout, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no layout params derived from
   * a parent and stays unattached.
   */
  @NonNull
  public static ActivityCreatWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false, so the parent only supplies layout params, then attaches
   * the root itself. When attachToParent is true, parent must be non-null because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityCreatWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_creat_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing view still throws even though the root
    // was already added to parent.
    return bind(root);
  }

  /**
   * Resolves every required ID in a fixed order and returns a holder only if all of them are
   * found; there is no partial result.
   */
  @NonNull
  public static ActivityCreatWorkOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID the error reports. If both save_bt and
      // type3_tv were absent, save_bt is checked first, so the message names save_bt.
      id = R.id.back;
      // The target type comes from the declared local type. A view with this ID but an
      // incompatible class would fail with ClassCastException rather than be reported as missing.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ceremony_time_tv;
      TextView ceremonyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (ceremonyTimeTv == null) {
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

      id = R.id.time_ll;
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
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

      id = R.id.type1_iv;
      ImageView type1Iv = ViewBindings.findChildViewById(rootView, id);
      if (type1Iv == null) {
        break missingId;
      }

      id = R.id.type1_ll;
      LinearLayout type1Ll = ViewBindings.findChildViewById(rootView, id);
      if (type1Ll == null) {
        break missingId;
      }

      id = R.id.type1_tv;
      TextView type1Tv = ViewBindings.findChildViewById(rootView, id);
      if (type1Tv == null) {
        break missingId;
      }

      id = R.id.type2_iv;
      ImageView type2Iv = ViewBindings.findChildViewById(rootView, id);
      if (type2Iv == null) {
        break missingId;
      }

      id = R.id.type2_ll;
      LinearLayout type2Ll = ViewBindings.findChildViewById(rootView, id);
      if (type2Ll == null) {
        break missingId;
      }

      id = R.id.type2_tv;
      TextView type2Tv = ViewBindings.findChildViewById(rootView, id);
      if (type2Tv == null) {
        break missingId;
      }

      id = R.id.type3_iv;
      ImageView type3Iv = ViewBindings.findChildViewById(rootView, id);
      if (type3Iv == null) {
        break missingId;
      }

      id = R.id.type3_ll;
      LinearLayout type3Ll = ViewBindings.findChildViewById(rootView, id);
      if (type3Ll == null) {
        break missingId;
      }

      id = R.id.type3_tv;
      TextView type3Tv = ViewBindings.findChildViewById(rootView, id);
      if (type3Tv == null) {
        break missingId;
      }

      id = R.id.type4_iv;
      ImageView type4Iv = ViewBindings.findChildViewById(rootView, id);
      if (type4Iv == null) {
        break missingId;
      }

      id = R.id.type4_ll;
      LinearLayout type4Ll = ViewBindings.findChildViewById(rootView, id);
      if (type4Ll == null) {
        break missingId;
      }

      id = R.id.type4_tv;
      TextView type4Tv = ViewBindings.findChildViewById(rootView, id);
      if (type4Tv == null) {
        break missingId;
      }

      id = R.id.type5_iv;
      ImageView type5Iv = ViewBindings.findChildViewById(rootView, id);
      if (type5Iv == null) {
        break missingId;
      }

      id = R.id.type5_ll;
      LinearLayout type5Ll = ViewBindings.findChildViewById(rootView, id);
      if (type5Ll == null) {
        break missingId;
      }

      id = R.id.type5_tv;
      TextView type5Tv = ViewBindings.findChildViewById(rootView, id);
      if (type5Tv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast of rootView happens here, after the
      // child checks.
      return new ActivityCreatWorkOrderBinding((ConstraintLayout) rootView, back, ceremonyTimeTv,
          remarkEt, saveBt, timeLl, title, titleRl, type1Iv, type1Ll, type1Tv, type2Iv, type2Ll,
          type2Tv, type3Iv, type3Ll, type3Tv, type4Iv, type4Ll, type4Tv, type5Iv, type5Ll, type5Tv);
    }
    // getResourceName turns the numeric ID into its full name, so the message names the view, e.g.
    // "com.ixdatec.marriagecelebrant:id/save_bt" when save_bt is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as a NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
