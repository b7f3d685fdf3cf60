/*
 * Gives typed access to the three required children of the activity_agentlist layout, whose root
 * is a ScrollView: a LinearLayout, a RecyclerView and a TextView. inflate builds the tree
 * unattached and passes it to bind, which can also be applied to an existing tree; lookups stop at
 * the first missing ID and throw with its name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaren.leadbd.R;

public final class ActivityAgentlistBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout linearLayout2;

    /**
     * Only located here; no adapter or layout manager is set on it by this class.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView userid;

    private ActivityAgentlistBinding(@NonNull ScrollView rootView, @NonNull LinearLayout linearLayout2,
                                     @NonNull RecyclerView recyclerView, @NonNull TextView userid) {
        this.rootView = rootView;
        this.linearLayout2 = linearLayout2;
        this.recyclerView = recyclerView;
        this.userid = userid;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgentlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgentlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing false keeps root as the inflated ScrollView that bind casts; the parent only
        // informs the root's layout params.
        View root = inflater.inflate(R.layout.activity_agentlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgentlistBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.userid;
            TextView userid = ViewBindings.findChildViewById(rootView, id);
            if (userid == null) {
                break missingId;
            }

            // The ScrollView cast throws ClassCastException if bind was handed a root of another
            // type.
            return new ActivityAgentlistBinding((ScrollView) rootView, linearLayout2, recyclerView, userid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a tree that lacks only recyclerView passes the linearLayout2 check, breaks
        // at the second lookup, and the message ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
