/*
 * Turns the activity_login layout into typed references to its root LinearLayout, login button and
 * two text fields. Both inflate overloads end in bind, which looks each required child up by ID
 * and either builds the binding or throws naming the first missing ID. Callers use getRoot as the
 * content view and the public fields for input and clicks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaren.leadbd.R;

/**
 * Binding for activity_login: the two input fields and the login button.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final EditText passwordEditText;

    @NonNull
    public final EditText useridEditText;

    /**
     * Private so that every instance comes through bind, which guarantees all three views were
     * found.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView loginButton,
                                 @NonNull EditText passwordEditText, @NonNull EditText useridEditText) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.passwordEditText = passwordEditText;
        this.useridEditText = useridEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so the returned view is the layout
     * root itself while parent still supplies its layout params; it is then added by hand. Passing
     * attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Lookups run in field order, so when several views are missing the error names the login
        // button first.
        missingId: {
            id = R.id.loginButton;
            TextView loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.passwordEditText;
            EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.useridEditText;
            EditText useridEditText = ViewBindings.findChildViewById(rootView, id);
            if (useridEditText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityLoginBinding((LinearLayout) rootView, loginButton, passwordEditText, useridEditText);
        }
        // getResourceName turns the numeric ID into its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
