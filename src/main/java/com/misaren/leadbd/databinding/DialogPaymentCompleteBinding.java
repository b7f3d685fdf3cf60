/*
 * Binds the dialog_payment_complete layout to its LinearLayout root and the one TextView
 * registered as goToDashBoard. inflate creates the view tree, and bind either returns the binding
 * or throws a NullPointerException naming that id when the view is absent.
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

public final class DialogPaymentCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goToDashBoard;

  private DialogPaymentCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goToDashBoard) {
    this.rootView = rootView;
    this.goToDashBoard = goToDashBoard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentCompleteBinding bind(@NonNull View rootView) {
    // A single required view needs no labeled block, so the lookup, check and error are written in
    // sequence. A missing view produces a message ending in id/goToDashBoard.
    int id = R.id.goToDashBoard;
    TextView goToDashBoard = ViewBindings.findChildViewById(rootView, id);
    if (goToDashBoard == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a LinearLayout, or this cast throws ClassCastException.
    return new DialogPaymentCompleteBinding((LinearLayout) rootView, goToDashBoard);
  }
}
