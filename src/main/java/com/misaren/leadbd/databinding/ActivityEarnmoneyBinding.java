/*
 * Gives typed access to the five required children of the activity_earnmoney layout, rooted in a
 * ConstraintLayout: three TextViews, a CardView and a LinearLayout. inflate builds the tree
 * unattached, optionally adds it to a parent, and calls bind; bind looks up each ID in declaration
 * order and throws naming the first one that is absent.
 */
package com.misaren.leadbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaren.leadbd.R;

public final class ActivityEarnmoneyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView admin150Bdt;

    /**
     * A CardView from the androidx cardview library; it is only held here, with no click handling
     * or content set by this class.
     */
    @NonNull
    public final CardView balanceRenew;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView myBalance;

    @NonNull
    public final TextView uid;

    /**
     * Private; bind is the only caller and passes views whose lookups all returned non-null.
     */
    private ActivityEarnmoneyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView admin150Bdt,
                                     @NonNull CardView balanceRenew, @NonNull LinearLayout linearLayout2,
                                     @NonNull TextView myBalance, @NonNull TextView uid) {
        this.rootView = rootView;
        this.admin150Bdt = admin150Bdt;
        this.balanceRenew = balanceRenew;
        this.linearLayout2 = linearLayout2;
        this.myBalance = myBalance;
        this.uid = uid;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEarnmoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEarnmoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // false keeps root as the inflated ConstraintLayout rather than the parent, so bind casts
        // the right view.
        View root = inflater.inflate(R.layout.activity_earnmoney, parent, false);
        if (attachToParent) {
            // Only valid with a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEarnmoneyBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.admin150Bdt;
            TextView admin150Bdt = ViewBindings.findChildViewById(rootView, id);
            if (admin150Bdt == null) {
                break missingId;
            }

            id = R.id.balanceRenew;
            // Typed as CardView, so a view with this ID of another class fails with
            // ClassCastException here instead of the missing-view exception.
            CardView balanceRenew = ViewBindings.findChildViewById(rootView, id);
            if (balanceRenew == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.myBalance;
            TextView myBalance = ViewBindings.findChildViewById(rootView, id);
            if (myBalance == null) {
                break missingId;
            }

            id = R.id.uid;
            TextView uid = ViewBindings.findChildViewById(rootView, id);
            if (uid == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityEarnmoneyBinding((ConstraintLayout) rootView, admin150Bdt, balanceRenew, linearLayout2,
                    myBalance, uid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a tree lacking only myBalance passes three checks, breaks at the fourth, and
        // the message names myBalance's full resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
