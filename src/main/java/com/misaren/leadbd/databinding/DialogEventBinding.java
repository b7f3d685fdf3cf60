/*
 * Gives typed access to the dialog_event layout: a LinearLayout root holding the event's user ID,
 * date, full text and a copy button. Both inflate overloads route through bind, which checks the
 * four children in order and throws with the first missing ID's name, so a constructed binding
 * never has a null field.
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
 * Views of the dialog_event layout: the three event texts and the copy button.
 */
public final class DialogEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventFullText;

  @NonNull
  public final TextView eventUserId;

  /**
   * All four views are TextViews, so argument order must match the field order, which bind keeps.
   */
  private DialogEventBinding(@NonNull LinearLayout rootView, @NonNull TextView copyBtn,
      @NonNull TextView eventDate, @NonNull TextView eventFullText, @NonNull TextView eventUserId) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.eventDate = eventDate;
    this.eventFullText = eventFullText;
    this.eventUserId = eventUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout params here; attachment happens on the next line so
    // bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup leave with a single break while id records which
    // view it was; a layout without eventDate, for example, breaks right after id was set to
    // R.id.eventDate.
    missingId: {
      id = R.id.copyBtn;
      TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.eventDate;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.eventFullText;
      TextView eventFullText = ViewBindings.findChildViewById(rootView, id);
      if (eventFullText == null) {
        break missingId;
      }

      id = R.id.eventUserId;
      TextView eventUserId = ViewBindings.findChildViewById(rootView, id);
      if (eventUserId == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new DialogEventBinding((LinearLayout) rootView, copyBtn, eventDate, eventFullText,
          eventUserId);
    }
    // The message carries the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
