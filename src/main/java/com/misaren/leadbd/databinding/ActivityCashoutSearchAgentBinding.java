/*
 * Gives typed access to the thirteen required children of the activity_cashout_search_agent
 * layout, rooted in a ConstraintLayout: seven TextViews, three LinearLayouts, two CircleImageViews
 * from the imported circle image library and one EditText. inflate builds the tree and hands it to
 * bind, and bind can also wrap an existing tree. bind looks the children up in declaration order
 * and throws for the first ID it cannot find, so a returned binding always has every field set.
 */
package com.misaren.leadbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaren.leadbd.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCashoutSearchAgentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView activeName;

    @NonNull
    public final TextView activeNewBlance;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView home;

    /**
     * The two image fields are camel case while their layout IDs are image_logo and
     * image_logo_active; bind maps each ID to its field explicitly.
     */
    @NonNull
    public final CircleImageView imageLogo;

    @NonNull
    public final CircleImageView imageLogoActive;

    @NonNull
    public final TextView inActiveName;

    /**
     * layoutActive and layoutInActive are both required; findViewById also finds views that are
     * hidden, so bind succeeds whatever visibility the layout gives them.
     */
    @NonNull
    public final LinearLayout layoutActive;

    @NonNull
    public final LinearLayout layoutInActive;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final TextView uid;

    /**
     * The only EditText here; if the view with this ID were a different class, bind would fail
     * with ClassCastException at the assignment rather than with the missing-view exception.
     */
    @NonNull
    public final EditText useridEditText;

    /**
     * Takes the root plus thirteen views in the same order bind passes them; same-typed neighbours
     * such as the TextViews could be swapped without a compile error.
     */
    private ActivityCashoutSearchAgentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activeName,
                                              @NonNull TextView activeNewBlance, @NonNull TextView confirmButton,
                                              @NonNull TextView home, @NonNull CircleImageView imageLogo,
                                              @NonNull CircleImageView imageLogoActive, @NonNull TextView inActiveName,
                                              @NonNull LinearLayout layoutActive, @NonNull LinearLayout layoutInActive,
                                              @NonNull LinearLayout linearLayout2, @NonNull TextView searchButton,
                                              @NonNull TextView uid, @NonNull EditText useridEditText) {
        this.rootView = rootView;
        this.activeName = activeName;
        this.activeNewBlance = activeNewBlance;
        this.confirmButton = confirmButton;
        this.home = home;
        this.imageLogo = imageLogo;
        this.imageLogoActive = imageLogoActive;
        this.inActiveName = inActiveName;
        this.layoutActive = layoutActive;
        this.layoutInActive = layoutInActive;
        this.linearLayout2 = linearLayout2;
        this.searchButton = searchButton;
        this.uid = uid;
        this.useridEditText = useridEditText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCashoutSearchAgentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashoutSearchAgentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root, not the parent, which
        // is what bind expects to cast.
        View root = inflater.inflate(R.layout.activity_cashout_search_agent, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCashoutSearchAgentBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.activeName;
            TextView activeName = ViewBindings.findChildViewById(rootView, id);
            if (activeName == null) {
                break missingId;
            }

            id = R.id.activeNewBlance;
            TextView activeNewBlance = ViewBindings.findChildViewById(rootView, id);
            if (activeNewBlance == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.home;
            TextView home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }

            id = R.id.image_logo;
            // Looked up by image_logo; the generic lookup infers CircleImageView from the
            // variable's type.
            CircleImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.image_logo_active;
            // Checked right after image_logo, so if both image views are missing the error names
            // image_logo.
            CircleImageView imageLogoActive = ViewBindings.findChildViewById(rootView, id);
            if (imageLogoActive == null) {
                break missingId;
            }

            id = R.id.inActiveName;
            TextView inActiveName = ViewBindings.findChildViewById(rootView, id);
            if (inActiveName == null) {
                break missingId;
            }

            id = R.id.layoutActive;
            LinearLayout layoutActive = ViewBindings.findChildViewById(rootView, id);
            if (layoutActive == null) {
                break missingId;
            }

            id = R.id.layoutInActive;
            LinearLayout layoutInActive = ViewBindings.findChildViewById(rootView, id);
            if (layoutInActive == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.searchButton;
            TextView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.uid;
            TextView uid = ViewBindings.findChildViewById(rootView, id);
            if (uid == null) {
                break missingId;
            }

            id = R.id.useridEditText;
            // Last lookup: the error names useridEditText only when all twelve earlier views were
            // found.
            EditText useridEditText = ViewBindings.findChildViewById(rootView, id);
            if (useridEditText == null) {
                break missingId;
            }

            // Reached with every lookup non-null; the ConstraintLayout cast throws
            // ClassCastException if bind got a different root.
            return new ActivityCashoutSearchAgentBinding((ConstraintLayout) rootView, activeName, activeNewBlance,
                    confirmButton, home, imageLogo, imageLogoActive, inActiveName, layoutActive, layoutInActive,
                    linearLayout2, searchButton, uid, useridEditText);
        }
        // Converts the int ID into a readable name such as com.misaren.leadbd:id/searchButton for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers cannot get a binding with unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
