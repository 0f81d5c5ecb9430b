package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;

/**
 * A viewbinding (not data binding) class which represents the binding layout for the layout file <tt>item_money_detail.xml</tt>
 */
public final class ItemMoneyDetailBinding implements ViewBinding {
    /**
     * The root of this binding class. This corresponds to the top-level view of the layout file mentioned above.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID <tt>bg_rl</tt>
     */
    @NonNull
    public final LinearLayout bgRl;

    /**
     * The view with ID <tt>info_head_iv</tt>
     */
    @NonNull
    public final ImageView infoHeadIv;

    /**
     * The view with ID <tt>money</tt>
     */
    @NonNull
    public final TextView money;

    /**
     * The view with ID <tt>name</tt>
     */
    @NonNull
    public final TextView name;

    /**
     * The view with ID <tt>time</tt>
     */
    @NonNull
    public final TextView time;

    /**
     * The view with ID <tt>total</tt>
     */
    @NonNull
    public final TextView total;

    /**
     * Private: only bind constructs this, after all six views have been found, so no field is
     * null.
     */
    private ItemMoneyDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgRl,
            @NonNull ImageView infoHeadIv, @NonNull TextView money, @NonNull TextView name,
            @NonNull TextView time, @NonNull TextView total) {
        this.rootView = rootView;
        this.bgRl = bgRl;
        this.infoHeadIv = infoHeadIv;
        this.money = money;
        this.name = name;
        this.time = time;
        this.total = total;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root, which is what bind casts. parent is used
        // only for LayoutParams. If attachToParent is true with a null parent, addView throws.
        View root = inflater.inflate(R.layout.item_money_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoneyDetailBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error can name the missing one.
        int id;
        // Lookups run in field order. When several views are missing, only the first is reported,
        // starting with bg_rl.
        missingId: {
            id = R.id.bg_rl;
            // bg_rl is read as a LinearLayout in this layout. The declared type must match the
            // view in item_money_detail, or this assignment throws ClassCastException instead of
            // the missing-view error.
            LinearLayout bgRl = ViewBindings.findChildViewById(rootView, id);
            if (bgRl == null) {
                break missingId;
            }

            id = R.id.info_head_iv;
            ImageView infoHeadIv = ViewBindings.findChildViewById(rootView, id);
            if (infoHeadIv == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            // rootView must be the top-level LinearLayout of item_money_detail, or the cast throws
            // ClassCastException.
            return new ItemMoneyDetailBinding((LinearLayout) rootView, bgRl, infoHeadIv, money, name,
                    time, total);
        }
        // Reached only through break, with id holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
