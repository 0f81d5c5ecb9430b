package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;

/**
 * A viewbinding (not data binding) class which represents the binding layout for the layout file <tt>item_month.xml</tt>
 */
public final class ItemMonthBinding implements ViewBinding {
    /**
     * The root of this binding class. This corresponds to the top-level view of the layout file mentioned above.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID <tt>ceremony_ll</tt>
     */
    @NonNull
    public final LinearLayout ceremonyLl;

    /**
     * The view with ID <tt>contact_tv</tt>
     */
    @NonNull
    public final TextView contactTv;

    /**
     * The view with ID <tt>location_tv</tt>
     */
    @NonNull
    public final TextView locationTv;

    /**
     * The view with ID <tt>money_tv</tt>
     */
    @NonNull
    public final TextView moneyTv;

    /**
     * The view with ID <tt>month_ll</tt>
     */
    @NonNull
    public final LinearLayout monthLl;

    /**
     * The view with ID <tt>start_time_tv</tt>
     */
    @NonNull
    public final TextView startTimeTv;

    /**
     * The view with ID <tt>state_tv</tt>
     */
    @NonNull
    public final TextView stateTv;

    /**
     * Private: only bind constructs this, after all seven lookups have succeeded, so every field
     * is non-null.
     */
    private ItemMonthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ceremonyLl,
            @NonNull TextView contactTv, @NonNull TextView locationTv, @NonNull TextView moneyTv,
            @NonNull LinearLayout monthLl, @NonNull TextView startTimeTv, @NonNull TextView stateTv) {
        this.rootView = rootView;
        this.ceremonyLl = ceremonyLl;
        this.contactTv = contactTv;
        this.locationTv = locationTv;
        this.moneyTv = moneyTv;
        this.monthLl = monthLl;
        this.startTimeTv = startTimeTv;
        this.stateTv = stateTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root, which is what bind casts; passing true would
        // return parent instead. If attachToParent is true with a null parent, addView throws.
        View root = inflater.inflate(R.layout.item_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error can name the missing one.
        int id;
        // Lookups run in field order, and the first view not found ends the block. With several
        // missing, only the first is named, starting with ceremony_ll.
        missingId: {
            id = R.id.ceremony_ll;
            // The lookup searches below rootView, not rootView itself, and casts to the declared
            // type. A view of another class under this id throws ClassCastException.
            LinearLayout ceremonyLl = ViewBindings.findChildViewById(rootView, id);
            if (ceremonyLl == null) {
                break missingId;
            }

            id = R.id.contact_tv;
            TextView contactTv = ViewBindings.findChildViewById(rootView, id);
            if (contactTv == null) {
                break missingId;
            }

            id = R.id.location_tv;
            TextView locationTv = ViewBindings.findChildViewById(rootView, id);
            if (locationTv == null) {
                break missingId;
            }

            id = R.id.money_tv;
            TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
            if (moneyTv == null) {
                break missingId;
            }

            id = R.id.month_ll;
            LinearLayout monthLl = ViewBindings.findChildViewById(rootView, id);
            if (monthLl == null) {
                break missingId;
            }

            id = R.id.start_time_tv;
            TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (startTimeTv == null) {
                break missingId;
            }

            id = R.id.state_tv;
            TextView stateTv = ViewBindings.findChildViewById(rootView, id);
            if (stateTv == null) {
                break missingId;
            }

            // rootView must be the top-level LinearLayout of item_month. Any other root class
            // throws ClassCastException here.
            return new ItemMonthBinding((LinearLayout) rootView, ceremonyLl, contactTv, locationTv,
                    moneyTv, monthLl, startTimeTv, stateTv);
        }
        // Reached only through break, with id still holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
