/*
 * Gives typed access to the seven required children of the activity_create_new_account layout,
 * whose root is a ConstraintLayout: three EditTexts, two TextViews, a LinearLayout and an
 * ImageView. inflate builds the tree and ends in bind, which resolves each child by ID and throws
 * for the first absent one. Lookups follow the alphabetical order of the field names, so the
 * reported ID is the alphabetically first missing one.
 */
package com.misaren.leadbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaren.leadbd.R;

public final class ActivityCreateNewAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All view fields are final, set once in the constructor, and non-null on any binding bind
     * returns.
     */
    @NonNull
    public final TextView createButton;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final ImageView logoImage;

    /**
     * Only a reference; this class neither reads nor sets the text of any field.
     */
    @NonNull
    public final EditText passwordEditText;

    @NonNull
    public final TextView uid;

    @NonNull
    public final EditText userPhoneEditText;

    @NonNull
    public final EditText usernameEditText;

    /**
     * Private; the argument order here must match bind's call, and the three EditText parameters
     * could be swapped without a compile error.
     */
    private ActivityCreateNewAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView createButton,
                                            @NonNull LinearLayout linearLayout2, @NonNull ImageView logoImage,
                                            @NonNull EditText passwordEditText, @NonNull TextView uid,
                                            @NonNull EditText userPhoneEditText, @NonNull EditText usernameEditText) {
        this.rootView = rootView;
        this.createButton = createButton;
        this.linearLayout2 = linearLayout2;
        this.logoImage = logoImage;
        this.passwordEditText = passwordEditText;
        this.uid = uid;
        this.userPhoneEditText = userPhoneEditText;
        this.usernameEditText = usernameEditText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateNewAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Passing false keeps root as the layout's own ConstraintLayout instead of the parent
        // LayoutInflater would return when attaching.
        View root = inflater.inflate(R.layout.activity_create_new_account, parent, false);
        if (attachToParent) {
            // attachToParent true is only valid with a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateNewAccountBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.createButton;
            TextView createButton = ViewBindings.findChildViewById(rootView, id);
            if (createButton == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.passwordEditText;
            EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.uid;
            TextView uid = ViewBindings.findChildViewById(rootView, id);
            if (uid == null) {
                break missingId;
            }

            id = R.id.userPhoneEditText;
            // Checked before usernameEditText, matching the sort order where uppercase P precedes
            // lowercase n; with both missing the error names userPhoneEditText.
            EditText userPhoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (userPhoneEditText == null) {
                break missingId;
            }

            id = R.id.usernameEditText;
            EditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
            if (usernameEditText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind was given a root that is not a
            // ConstraintLayout.
            return new ActivityCreateNewAccountBinding((ConstraintLayout) rootView, createButton, linearLayout2,
                    logoImage, passwordEditText, uid, userPhoneEditText, usernameEditText);
        }
        // For example, if only the last lookup fails, the message is "Missing required view with
        // ID: com.misaren.leadbd:id/usernameEditText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
