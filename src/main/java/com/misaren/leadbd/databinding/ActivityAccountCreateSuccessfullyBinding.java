/*
 * Holds typed references to the nine required child views of the
 * activity_account_create_successfully layout, whose root is a ConstraintLayout, so callers reach
 * them through final fields instead of repeated lookups. Instances come from inflate, which builds
 * the tree from the layout resource and then calls bind, or from bind applied directly to a tree
 * that already exists. bind resolves each child by ID in a fixed order and either returns a filled
 * binding or throws, naming the first ID it could not find.
 */
package com.misaren.leadbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaren.leadbd.R;

public final class ActivityAccountCreateSuccessfullyBinding implements ViewBinding {
    /**
     * Top view of the layout; private and exposed only through getRoot, which narrows the
     * ViewBinding return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is final and assigned only by the private constructor, which bind
     * calls after checking each view was found, so none of them is null on a returned binding.
     */
    @NonNull
    public final TextView accountStatus;

    @NonNull
    public final ImageView imageViewLevel;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView password;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView uid;

    @NonNull
    public final TextView userid;

    /**
     * Private, so instances can only come from bind, where every argument has already passed a
     * null check.
     */
    private ActivityAccountCreateSuccessfullyBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull TextView accountStatus, @NonNull ImageView imageViewLevel,
                                                     @NonNull LinearLayout linearLayout2, @NonNull ImageView logoImage,
                                                     @NonNull TextView name, @NonNull TextView password, @NonNull TextView phone,
                                                     @NonNull TextView uid, @NonNull TextView userid) {
        this.rootView = rootView;
        this.accountStatus = accountStatus;
        this.imageViewLevel = imageViewLevel;
        this.linearLayout2 = linearLayout2;
        this.logoImage = logoImage;
        this.name = name;
        this.password = password;
        this.phone = phone;
        this.uid = uid;
        this.userid = userid;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountCreateSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() into
        // the view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountCreateSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because with true LayoutInflater returns the parent rather than
        // the new layout's root, and bind would then search and cast the wrong view; the parent is
        // still passed so the root gets layout params suited to it.
        View root = inflater.inflate(R.layout.activity_account_create_successfully, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent since
            // addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountCreateSuccessfullyBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.accountStatus;
            // findChildViewById returns null instead of throwing when no descendant carries the
            // ID, which is what lets each check fall through to the break.
            TextView accountStatus = ViewBindings.findChildViewById(rootView, id);
            if (accountStatus == null) {
                break missingId;
            }

            id = R.id.imageViewLevel;
            ImageView imageViewLevel = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLevel == null) {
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

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.password;
            TextView password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.uid;
            TextView uid = ViewBindings.findChildViewById(rootView, id);
            if (uid == null) {
                break missingId;
            }

            id = R.id.userid;
            TextView userid = ViewBindings.findChildViewById(rootView, id);
            if (userid == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast still throws
            // ClassCastException if the given root is not a ConstraintLayout.
            return new ActivityAccountCreateSuccessfullyBinding((ConstraintLayout) rootView, accountStatus,
                    imageViewLevel, linearLayout2, logoImage, name, password, phone, uid, userid);
        }
        // Turns the numeric ID into its full name for the message, e.g.
        // "com.misaren.leadbd:id/password" when only password is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means a caller never gets a partially filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
