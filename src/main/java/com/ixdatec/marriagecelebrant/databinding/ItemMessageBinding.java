package com.ixdatec.marriagecelebrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatec.marriagecelebrant.R;

/**
 * A viewbinding (not data binding) class which represents the binding layout for the layout file <tt>item_message.xml</tt>
 */
public final class ItemMessageBinding implements ViewBinding {
    /**
     * The root of this binding class. This corresponds to the top-level view of the layout file mentioned above.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID <tt>card_view</tt>
     */
    @NonNull
    public final CardView cardView;

    /**
     * The view with ID <tt>content_tv</tt>
     */
    @NonNull
    public final TextView contentTv;

    /**
     * The view with ID <tt>message_icon_iv</tt>
     */
    @NonNull
    public final ImageView messageIconIv;

    /**
     * The view with ID <tt>time_tv</tt>
     */
    @NonNull
    public final TextView timeTv;

    /**
     * The view with ID <tt>title_tv</tt>
     */
    @NonNull
    public final TextView titleTv;

    /**
     * Private: only bind constructs this, after all five lookups have succeeded, so no field is
     * null.
     */
    private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
            @NonNull TextView contentTv, @NonNull ImageView messageIconIv, @NonNull TextView timeTv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.contentTv = contentTv;
        this.messageIconIv = messageIconIv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root for bind to cast. parent only supplies
        // the LayoutParams type. If attachToParent is true with a null parent, addView throws.
        View root = inflater.inflate(R.layout.item_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error can name the missing one.
        int id;
        // Lookups run in field order. When several views are missing, only the first one is named
        // in the exception, starting with card_view.
        missingId: {
            id = R.id.card_view;
            // The lookup skips rootView itself and casts to the declared type. A view of another
            // class under card_view throws ClassCastException rather than the missing-view error.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.message_icon_iv;
            ImageView messageIconIv = ViewBindings.findChildViewById(rootView, id);
            if (messageIconIv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // rootView must be the LinearLayout from item_message. Any other root class fails here
            // with ClassCastException.
            return new ItemMessageBinding((LinearLayout) rootView, cardView, contentTv, messageIconIv,
                    timeTv, titleTv);
        }
        // id still holds the view that was not found when break left the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
