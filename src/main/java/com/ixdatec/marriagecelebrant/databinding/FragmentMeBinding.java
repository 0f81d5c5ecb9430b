/*
 * Binds the fragment_me layout to an object holding its root LinearLayout and eighteen required
 * views found under that root, from the info block through the income, share, suggest and weixin
 * rows. Both inflate overloads build the tree and pass its root to bind. bind resolves every ID in
 * a fixed order and then either calls the private constructor with all eighteen views or throws.
 * An instance therefore never holds a null field, and callers read the public final fields
 * directly.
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

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a successful lookup in bind.
   * It is therefore non-null for the life of the binding and cannot be swapped for another view.
   */
  @NonNull
  public final LinearLayout aboutLl;

  @NonNull
  public final ImageView infoHeadIv;

  @NonNull
  public final TextView infoNameTv;

  @NonNull
  public final TextView infoPhoneTv;

  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final LinearLayout personLl;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final LinearLayout shareShopLl;

  @NonNull
  public final LinearLayout shareStrategyLl;

  @NonNull
  public final LinearLayout shareVowLl;

  @NonNull
  public final LinearLayout suggestLl;

  @NonNull
  public final TextView suggestNumberTv;

  @NonNull
  public final TextView todayIncomeTv;

  @NonNull
  public final LinearLayout todayLl;

  @NonNull
  public final TextView totalIncomeTv;

  @NonNull
  public final LinearLayout totalLl;

  @NonNull
  public final LinearLayout weixinLl;

  @NonNull
  public final TextView weixinTv;

  /**
   * Private, so an instance can only come from bind, which has already checked that no argument is
   * null. The parameter order matches the order in which bind resolves the IDs.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutLl,
      @NonNull ImageView infoHeadIv, @NonNull TextView infoNameTv, @NonNull TextView infoPhoneTv,
      @NonNull RelativeLayout infoRl, @NonNull LinearLayout personLl,
      @NonNull LinearLayout shareLl, @NonNull LinearLayout shareShopLl,
      @NonNull LinearLayout shareStrategyLl, @NonNull LinearLayout shareVowLl,
      @NonNull LinearLayout suggestLl, @NonNull TextView suggestNumberTv,
      @NonNull TextView todayIncomeTv, @NonNull LinearLayout todayLl,
      @NonNull TextView totalIncomeTv, @NonNull LinearLayout totalLl,
      @NonNull LinearLayout weixinLl, @NonNull TextView weixinTv) {
    this.rootView = rootView;
    this.aboutLl = aboutLl;
    this.infoHeadIv = infoHeadIv;
    this.infoNameTv = infoNameTv;
    this.infoPhoneTv = infoPhoneTv;
    this.infoRl = infoRl;
    this.personLl = personLl;
    this.shareLl = shareLl;
    this.shareShopLl = shareShopLl;
    this.shareStrategyLl = shareStrategyLl;
    this.shareVowLl = shareVowLl;
    this.suggestLl = suggestLl;
    this.suggestNumberTv = suggestNumberTv;
    this.todayIncomeTv = todayIncomeTv;
    this.todayLl = todayLl;
    this.totalIncomeTv = totalIncomeTv;
    this.totalLl = totalLl;
    this.weixinLl = weixinLl;
    this.weixinTv = weixinTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout parameters
    // while returning the layout's own root instead of parent; the separate addView then attaches
    // it. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to one shared error path after the block.
    // Because id is assigned before each lookup, it holds the failing ID when the block is left.
    missingId: {
      id = R.id.about_ll;
      // findChildViewById returns a generic type. If the layout defines about_ll as some other
      // view class, this assignment throws ClassCastException instead of reaching the missing-view
      // message.
      LinearLayout aboutLl = ViewBindings.findChildViewById(rootView, id);
      if (aboutLl == null) {
        break missingId;
      }

      id = R.id.info_head_iv;
      ImageView infoHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (infoHeadIv == null) {
        break missingId;
      }

      id = R.id.info_name_tv;
      TextView infoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (infoNameTv == null) {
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

      id = R.id.person_ll;
      LinearLayout personLl = ViewBindings.findChildViewById(rootView, id);
      if (personLl == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.share_shop_ll;
      LinearLayout shareShopLl = ViewBindings.findChildViewById(rootView, id);
      if (shareShopLl == null) {
        break missingId;
      }

      id = R.id.share_strategy_ll;
      LinearLayout shareStrategyLl = ViewBindings.findChildViewById(rootView, id);
      if (shareStrategyLl == null) {
        break missingId;
      }

      id = R.id.share_vow_ll;
      LinearLayout shareVowLl = ViewBindings.findChildViewById(rootView, id);
      if (shareVowLl == null) {
        break missingId;
      }

      id = R.id.suggest_ll;
      LinearLayout suggestLl = ViewBindings.findChildViewById(rootView, id);
      if (suggestLl == null) {
        break missingId;
      }

      id = R.id.suggest_number_tv;
      TextView suggestNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (suggestNumberTv == null) {
        break missingId;
      }

      id = R.id.today_income_tv;
      TextView todayIncomeTv = ViewBindings.findChildViewById(rootView, id);
      if (todayIncomeTv == null) {
        break missingId;
      }

      id = R.id.today_ll;
      LinearLayout todayLl = ViewBindings.findChildViewById(rootView, id);
      if (todayLl == null) {
        break missingId;
      }

      id = R.id.total_income_tv;
      TextView totalIncomeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalIncomeTv == null) {
        break missingId;
      }

      id = R.id.total_ll;
      LinearLayout totalLl = ViewBindings.findChildViewById(rootView, id);
      if (totalLl == null) {
        break missingId;
      }

      // Lookups run in field order. If both weixin_ll and weixin_tv were absent, the break at
      // weixin_ll happens first, and only its name appears in the exception.
      id = R.id.weixin_ll;
      LinearLayout weixinLl = ViewBindings.findChildViewById(rootView, id);
      if (weixinLl == null) {
        break missingId;
      }

      id = R.id.weixin_tv;
      TextView weixinTv = ViewBindings.findChildViewById(rootView, id);
      if (weixinTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast requires the layout's
      // root element to be a LinearLayout.
      return new FragmentMeBinding((LinearLayout) rootView, aboutLl, infoHeadIv, infoNameTv,
          infoPhoneTv, infoRl, personLl, shareLl, shareShopLl, shareStrategyLl, shareVowLl,
          suggestLl, suggestNumberTv, todayIncomeTv, todayLl, totalIncomeTv, totalLl, weixinLl,
          weixinTv);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, so the exception
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
