package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdatec.marriagecelebrant.R;

/**
 * A viewbinding (not data binding) class which represents the binding layout for the layout file <tt>item_month_empty.xml</tt>
 */
public final class ItemMonthEmptyBinding implements ViewBinding {
    /**
     * The root of this binding class. This corresponds to the top-level view of the layout file mentioned above.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; bind is the only caller.
     */
    private ItemMonthEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonthEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout root, not parent. If attachToParent is
        // true with a null parent, addView throws.
        View root = inflater.inflate(R.layout.item_month_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthEmptyBinding bind(@NonNull View rootView) {
        // There are no child lookups to touch rootView, and casting null succeeds. Without this
        // check, a binding with a null root would be returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new ItemMonthEmptyBinding((LinearLayout) rootView);
    }
}
