/*
 * Wraps the dialog_share layout, whose only required child is an ImageView, under a LinearLayout
 * root. inflate builds the tree and delegates to bind. bind returns a binding only when that
 * ImageView is found, and otherwise throws a NullPointerException naming its id.
 */
package com.misaren.leadbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaren.leadbd.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareBtn;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareBtn) {
    this.rootView = rootView;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the same bind path serves both inflate overloads. Attachment,
    // if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after the break, it still holds the id whose view was
    // absent.
    int id;
    missingId: {
      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; a different root type throws
      // ClassCastException here.
      return new DialogShareBinding((LinearLayout) rootView, shareBtn);
    }
    // With a single lookup, this point is reached only when shareBtn is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
