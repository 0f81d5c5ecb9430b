/*
 * Builds the view binding for the item_ceremony_search layout. inflate turns the layout resource
 * into a view tree, optionally adds it to a parent, and passes its root to bind. bind looks up
 * nineteen child views by ID and stores them in public final fields beside the LinearLayout root.
 * Either every lookup succeeds and one binding object is returned, or the first missing view stops
 * binding with a NullPointerException that names its ID. Callers then reach child views through
 * the fields and the top-level view through getRoot.
 */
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
 * A viewbinding (not data binding) class which represents the binding layout for the layout file <tt>item_ceremony_search.xml</tt>
 */
public final class ItemCeremonySearchBinding implements ViewBinding {
    /**
     * The root of this binding class. This corresponds to the top-level view of the layout file mentioned above.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID <tt>bridge_tv</tt>
     */
    @NonNull
    public final TextView bridgeTv;

    /**
     * The view with ID <tt>button_ll</tt>
     */
    @NonNull
    public final LinearLayout buttonLl;

    /**
     * The view with ID <tt>call_iv</tt>
     */
    @NonNull
    public final ImageView callIv;

    /**
     * The view with ID <tt>cancel</tt>
     */
    @NonNull
    public final TextView cancel;

    /**
     * The view with ID <tt>card_view</tt>
     */
    @NonNull
    public final CardView cardView;

    /**
     * The view with ID <tt>ceremony_process</tt>
     */
    @NonNull
    public final TextView ceremonyProcess;

    /**
     * The view with ID <tt>change</tt>
     */
    @NonNull
    public final TextView change;

    /**
     * The view with ID <tt>check_info</tt>
     */
    @NonNull
    public final TextView checkInfo;

    /**
     * The view with ID <tt>creat_work_order</tt>
     */
    @NonNull
    public final TextView creatWorkOrder;

    /**
     * The view with ID <tt>groom_tv</tt>
     */
    @NonNull
    public final TextView groomTv;

    /**
     * The view with ID <tt>line</tt>
     */
    @NonNull
    public final View line;

    /**
     * The view with ID <tt>location_tv</tt>
     */
    @NonNull
    public final TextView locationTv;

    /**
     * The view with ID <tt>remark_ll</tt>
     */
    @NonNull
    public final LinearLayout remarkLl;

    /**
     * The view with ID <tt>remark_tv</tt>
     */
    @NonNull
    public final TextView remarkTv;

    /**
     * The view with ID <tt>side_view</tt>
     */
    @NonNull
    public final View sideView;

    /**
     * The view with ID <tt>start_time_tv</tt>
     */
    @NonNull
    public final TextView startTimeTv;

    /**
     * The view with ID <tt>state_iv</tt>
     */
    @NonNull
    public final ImageView stateIv;

    /**
     * The view with ID <tt>type_tv</tt>
     */
    @NonNull
    public final TextView typeTv;

    /**
     * The view with ID <tt>yeelnieeb_process</tt>
     */
    @NonNull
    public final TextView yeelnieebProcess;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null and found under the same root.
     */
    private ItemCeremonySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView bridgeTv,
            @NonNull LinearLayout buttonLl, @NonNull ImageView callIv, @NonNull TextView cancel,
            @NonNull CardView cardView, @NonNull TextView ceremonyProcess, @NonNull TextView change,
            @NonNull TextView checkInfo, @NonNull TextView creatWorkOrder, @NonNull TextView groomTv,
            @NonNull View line, @NonNull TextView locationTv, @NonNull LinearLayout remarkLl,
            @NonNull TextView remarkTv, @NonNull View sideView, @NonNull TextView startTimeTv,
            @NonNull ImageView stateIv, @NonNull TextView typeTv, @NonNull TextView yeelnieebProcess) {
        // The constructor only stores references; the views stay owned by the inflated tree, so
        // holding a binding keeps that whole tree alive.
        this.rootView = rootView;
        this.bridgeTv = bridgeTv;
        this.buttonLl = buttonLl;
        this.callIv = callIv;
        this.cancel = cancel;
        this.cardView = cardView;
        this.ceremonyProcess = ceremonyProcess;
        this.change = change;
        this.checkInfo = checkInfo;
        this.creatWorkOrder = creatWorkOrder;
        this.groomTv = groomTv;
        this.line = line;
        this.locationTv = locationTv;
        this.remarkLl = remarkLl;
        this.remarkTv = remarkTv;
        this.sideView = sideView;
        this.startTimeTv = startTimeTv;
        this.stateIv = stateIv;
        this.typeTv = typeTv;
        this.yeelnieebProcess = yeelnieebProcess;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the exact view passed to bind. For a binding made by inflate, that is the newly
        // inflated layout root, never the parent.
        return rootView;
    }

    @NonNull
    public static ItemCeremonySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach. The root therefore gets no layout params from a
        // container, which suits views that will be added somewhere later.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent is dereferenced, so a caller must pass a non-null parent
     * in that case.
     */
    @NonNull
    public static ItemCeremonySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater build the layout
        // params the parent expects. It also makes the call return the inflated root rather than
        // the parent, which bind needs.
        View root = inflater.inflate(R.layout.item_ceremony_search, parent, false);
        // Attaching is done by hand after inflating, so the returned root is the layout's own view
        // whether or not it was added.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so a missing view fails only after the root has
        // already joined the parent.
        return bind(root);
    }

    /**
     * rootView must be the layout's top-level view and a LinearLayout, because it is cast at the
     * end. Each child is searched for beneath it.
     */
    @NonNull
    public static ItemCeremonySearchBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error can name the missing one.
        int id;
        // The labeled block turns any failed lookup into a jump past the return. Control can leave
        // the block only by returning a complete binding or by breaking into the error path.
        missingId: {
            // Lookups run in a fixed order, and only the first missing ID is reported. For
            // example, if card_view is absent, the four lookups before it succeed, id becomes
            // R.id.card_view, and the break skips every later lookup.
            id = R.id.bridge_tv;
            TextView bridgeTv = ViewBindings.findChildViewById(rootView, id);
            if (bridgeTv == null) {
                break missingId;
            }

            id = R.id.button_ll;
            LinearLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
            if (buttonLl == null) {
                break missingId;
            }

            id = R.id.call_iv;
            ImageView callIv = ViewBindings.findChildViewById(rootView, id);
            if (callIv == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.ceremony_process;
            TextView ceremonyProcess = ViewBindings.findChildViewById(rootView, id);
            if (ceremonyProcess == null) {
                break missingId;
            }

            id = R.id.change;
            TextView change = ViewBindings.findChildViewById(rootView, id);
            if (change == null) {
                break missingId;
            }

            id = R.id.check_info;
            TextView checkInfo = ViewBindings.findChildViewById(rootView, id);
            if (checkInfo == null) {
                break missingId;
            }

            id = R.id.creat_work_order;
            TextView creatWorkOrder = ViewBindings.findChildViewById(rootView, id);
            if (creatWorkOrder == null) {
                break missingId;
            }

            id = R.id.groom_tv;
            TextView groomTv = ViewBindings.findChildViewById(rootView, id);
            if (groomTv == null) {
                break missingId;
            }

            id = R.id.line;
            // Typed as plain View, so this lookup accepts any widget class that carries the ID.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.location_tv;
            TextView locationTv = ViewBindings.findChildViewById(rootView, id);
            if (locationTv == null) {
                break missingId;
            }

            id = R.id.remark_ll;
            LinearLayout remarkLl = ViewBindings.findChildViewById(rootView, id);
            if (remarkLl == null) {
                break missingId;
            }

            id = R.id.remark_tv;
            TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
            if (remarkTv == null) {
                break missingId;
            }

            id = R.id.side_view;
            // Like line, this is typed as View, so any widget class with the ID is accepted.
            View sideView = ViewBindings.findChildViewById(rootView, id);
            if (sideView == null) {
                break missingId;
            }

            id = R.id.start_time_tv;
            TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (startTimeTv == null) {
                break missingId;
            }

            id = R.id.state_iv;
            ImageView stateIv = ViewBindings.findChildViewById(rootView, id);
            if (stateIv == null) {
                break missingId;
            }

            id = R.id.type_tv;
            TextView typeTv = ViewBindings.findChildViewById(rootView, id);
            if (typeTv == null) {
                break missingId;
            }

            // This is the final lookup. Passing it means all nineteen child views were found.
            id = R.id.yeelnieeb_process;
            TextView yeelnieebProcess = ViewBindings.findChildViewById(rootView, id);
            if (yeelnieebProcess == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. The cast throws ClassCastException if the
            // root is not a LinearLayout, even though all the children were found.
            return new ItemCeremonySearchBinding((LinearLayout) rootView, bridgeTv, buttonLl, callIv,
                    cancel, cardView, ceremonyProcess, change, checkInfo, creatWorkOrder, groomTv,
                    line, locationTv, remarkLl, remarkTv, sideView, startTimeTv, stateIv, typeTv,
                    yeelnieebProcess);
        }
        // Reached only through a break, so id still holds the ID whose lookup returned null.
        // getResourceName turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so a layout that lacks a
        // required ID fails when binding starts instead of at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
