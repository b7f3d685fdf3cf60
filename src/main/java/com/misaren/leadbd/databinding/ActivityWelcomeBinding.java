/*
 * Wraps the activity_welcome layout so callers get its LinearLayout root and the nextBtn TextView
 * as typed fields. Inflation funnels into bind, which fails fast with a NullPointerException
 * naming the ID when nextBtn is absent.
 */
package com.misaren.leadbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaren.leadbd.R;

/**
 * Binding for activity_welcome, with nextBtn as its only required child.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nextBtn;

    /**
     * Only bind calls this, after nextBtn was found.
     */
    private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull TextView nextBtn) {
        this.rootView = rootView;
        this.nextBtn = nextBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates without attaching so the layout root, not the parent, is handed to bind; parent
        // is used only for layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.nextBtn;
            // findChildViewById searches rootView's subtree; a null result jumps past the return
            // to the error path.
            TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityWelcomeBinding((LinearLayout) rootView, nextBtn);
        }
        // Reached only by break, with id still holding the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
