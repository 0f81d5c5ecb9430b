package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;

/**
 * A viewbinding (not data binding) class which represents the binding layout for the layout file <tt>item_money_title.xml</tt>
 */
public final class ItemMoneyTitleBinding implements ViewBinding {
    /**
     * The root of this binding class. This corresponds to the top-level view of the layout file mentioned above.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID <tt>bg_rl</tt>
     */
    @NonNull
    public final RelativeLayout bgRl;

    /**
     * The view with ID <tt>total</tt>
     */
    @NonNull
    public final TextView total;

    /**
     * Private: only bind constructs this, after bg_rl and total have been found.
     */
    private ItemMoneyTitleBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgRl,
            @NonNull TextView total) {
        this.rootView = rootView;
        this.bgRl = bgRl;
        this.total = total;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoneyTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoneyTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout root rather than parent. If
        // attachToParent is true with a null parent, addView throws.
        View root = inflater.inflate(R.layout.item_money_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoneyTitleBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error can name the missing one.
        int id;
        missingId: {
            id = R.id.bg_rl;
            // bg_rl must be a RelativeLayout in item_money_title. A view of another class under
            // this id fails here with ClassCastException, not the missing-view error.
            RelativeLayout bgRl = ViewBindings.findChildViewById(rootView, id);
            if (bgRl == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root of item_money_title is a LinearLayout.
            return new ItemMoneyTitleBinding((LinearLayout) rootView, bgRl, total);
        }
        // id holds whichever of bg_rl or total was not found. bg_rl is checked first, so if both
        // are missing, bg_rl is the one named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
