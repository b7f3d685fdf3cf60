/*
 * Gives typed access to the five named child views of the activity_marchent_area layout, whose
 * root is a ConstraintLayout. inflate builds the tree and passes its root to bind. bind looks up
 * imageView2, leadBalance, linearLayout2, sendBtn and uid in that order and builds the binding
 * only if all five are found. Otherwise it throws a NullPointerException naming the first missing
 * id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaren.leadbd.R;

public final class ActivityMarchentAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView leadBalance;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CardView sendBtn;

  @NonNull
  public final TextView uid;

  /**
   * Private; bind calls it only after every one of the five lookups has returned non-null, so no
   * field is ever null.
   */
  private ActivityMarchentAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView leadBalance,
      @NonNull LinearLayout linearLayout2, @NonNull CardView sendBtn, @NonNull TextView uid) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.leadBalance = leadBalance;
    this.linearLayout2 = linearLayout2;
    this.sendBtn = sendBtn;
    this.uid = uid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarchentAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarchentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build the root's LayoutParams and attaches it afterwards, so bind always
    // receives the layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_marchent_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarchentAreaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.leadBalance;
      TextView leadBalance = ViewBindings.findChildViewById(rootView, id);
      if (leadBalance == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      CardView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      // Argument order must match the constructor. imageView2, linearLayout2 and uid share id
      // constants with the home layout, but each lookup searches only beneath this rootView, so
      // they resolve only to this screen's views.
      return new ActivityMarchentAreaBinding((ConstraintLayout) rootView, imageView2, leadBalance,
          linearLayout2, sendBtn, uid);
    }
    // Reached only through a break, so id holds the first missing view's id, which getResourceName
    // turns into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
