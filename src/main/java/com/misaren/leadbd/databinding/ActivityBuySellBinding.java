/*
 * Gives typed access to the eleven required children of the activity_buy_sell layout, whose root
 * is a ConstraintLayout: five TextViews, four LinearLayouts, a RecyclerView and a ScrollView. Both
 * inflate overloads end in bind, which looks each child up by ID in the order the fields are
 * declared and either builds the binding or throws for the first ID that is absent. The object
 * keeps only these references and does no work after construction.
 */
package com.misaren.leadbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaren.leadbd.R;

public final class ActivityBuySellBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout; every other field is a descendant of it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView buySell;

    @NonNull
    public final TextView dashboard;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linerLa;

    @NonNull
    public final TextView myPost;

    @NonNull
    public final TextView postNewIdea;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A descendant ScrollView found by ID, distinct from the ConstraintLayout returned by getRoot.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView uid;

    /**
     * Argument order must match bind's return statement; several parameters share a type, so
     * swapping two TextView or LinearLayout arguments would still compile but attach fields to the
     * wrong views.
     */
    private ActivityBuySellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buySell,
                                   @NonNull TextView dashboard, @NonNull LinearLayout linearLayout,
                                   @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
                                   @NonNull LinearLayout linerLa, @NonNull TextView myPost,
                                   @NonNull TextView postNewIdea, @NonNull RecyclerView recyclerView,
                                   @NonNull ScrollView scrollView, @NonNull TextView uid) {
        this.rootView = rootView;
        this.buySell = buySell;
        this.dashboard = dashboard;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linerLa = linerLa;
        this.myPost = myPost;
        this.postNewIdea = postNewIdea;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.uid = uid;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuySellBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuySellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated unattached so root is the layout's own ConstraintLayout rather than the parent
        // that LayoutInflater returns when attaching.
        View root = inflater.inflate(R.layout.activity_buy_sell, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuySellBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.buySell;
            // Each step writes id before the lookup, so after a break id still holds the ID that
            // failed.
            TextView buySell = ViewBindings.findChildViewById(rootView, id);
            if (buySell == null) {
                break missingId;
            }

            id = R.id.dashboard;
            TextView dashboard = ViewBindings.findChildViewById(rootView, id);
            if (dashboard == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linerLa;
            LinearLayout linerLa = ViewBindings.findChildViewById(rootView, id);
            if (linerLa == null) {
                break missingId;
            }

            id = R.id.myPost;
            TextView myPost = ViewBindings.findChildViewById(rootView, id);
            if (myPost == null) {
                break missingId;
            }

            id = R.id.postNewIdea;
            TextView postNewIdea = ViewBindings.findChildViewById(rootView, id);
            if (postNewIdea == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // Order decides which ID the error names: if linerLa and recyclerView were both
            // absent, linerLa is reported because it is checked first.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.uid;
            TextView uid = ViewBindings.findChildViewById(rootView, id);
            if (uid == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even after
            // all eleven lookups succeed.
            return new ActivityBuySellBinding((ConstraintLayout) rootView, buySell, dashboard, linearLayout,
                    linearLayout2, linearLayout3, linerLa, myPost, postNewIdea, recyclerView, scrollView, uid);
        }
        // getResourceName turns the int ID into its package:type/entry name for the message and
        // throws Resources.NotFoundException if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
