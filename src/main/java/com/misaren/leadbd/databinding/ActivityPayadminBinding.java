/*
 * Binds the activity_payadmin layout to typed references for its twelve named child views and its
 * ConstraintLayout root. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated view straight to bind. bind looks up every required id in a fixed order. It builds the
 * object only when all twelve are found and throws otherwise, so a binding it returns never holds
 * a missing view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaren.leadbd.R;

/**
 * The constructor is private, so instances come only from bind. Each public field is final and set
 * once there.
 */
public final class ActivityPayadminBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot typed as ConstraintLayout rather than plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView automaticPayment;

  @NonNull
  public final TextView leadBalance;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView marchentNumber;

  @NonNull
  public final LinearLayout marchentNumberCopyBtn;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final LinearLayout refaranceNumberCopyBtn;

  @NonNull
  public final TextView refarenceNumber;

  @NonNull
  public final TextView setRefDetailsText;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final EditText transactionEditText;

  @NonNull
  public final TextView uid;

  /**
   * Stores views that bind has already checked for null, without changing them. Several parameters
   * share a type, so the argument order in bind must match this list; a swap would still compile
   * but point fields at the wrong views.
   */
  private ActivityPayadminBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView automaticPayment, @NonNull TextView leadBalance,
      @NonNull LinearLayout linearLayout2, @NonNull TextView marchentNumber,
      @NonNull LinearLayout marchentNumberCopyBtn, @NonNull TextView payBtn,
      @NonNull LinearLayout refaranceNumberCopyBtn, @NonNull TextView refarenceNumber,
      @NonNull TextView setRefDetailsText, @NonNull TextView submitButton,
      @NonNull EditText transactionEditText, @NonNull TextView uid) {
    this.rootView = rootView;
    this.automaticPayment = automaticPayment;
    this.leadBalance = leadBalance;
    this.linearLayout2 = linearLayout2;
    this.marchentNumber = marchentNumber;
    this.marchentNumberCopyBtn = marchentNumberCopyBtn;
    this.payBtn = payBtn;
    this.refaranceNumberCopyBtn = refaranceNumberCopyBtn;
    this.refarenceNumber = refarenceNumber;
    this.setRefDetailsText = setRefDetailsText;
    this.submitButton = submitButton;
    this.transactionEditText = transactionEditText;
    this.uid = uid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPayadminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayadminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching was asked for. The parent still supplies layout params,
    // and inflate still returns the layout's own root, which bind needs; inflating with attach set
    // to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_payadmin, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayadminBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup just failed. For example, if automaticPayment and leadBalance resolve but
    // linearLayout2 does not, id is left equal to R.id.linearLayout2.
    missingId: {
      id = R.id.automaticPayment;
      // Each lookup searches under rootView. The first null breaks out, so only the earliest
      // missing view in this order is reported.
      CardView automaticPayment = ViewBindings.findChildViewById(rootView, id);
      if (automaticPayment == null) {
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

      id = R.id.marchentNumber;
      TextView marchentNumber = ViewBindings.findChildViewById(rootView, id);
      if (marchentNumber == null) {
        break missingId;
      }

      id = R.id.marchentNumberCopyBtn;
      LinearLayout marchentNumberCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (marchentNumberCopyBtn == null) {
        break missingId;
      }

      id = R.id.payBtn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.refaranceNumberCopyBtn;
      LinearLayout refaranceNumberCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (refaranceNumberCopyBtn == null) {
        break missingId;
      }

      id = R.id.refarenceNumber;
      TextView refarenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (refarenceNumber == null) {
        break missingId;
      }

      id = R.id.setRefDetailsText;
      TextView setRefDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (setRefDetailsText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.transactionEditText;
      EditText transactionEditText = ViewBindings.findChildViewById(rootView, id);
      if (transactionEditText == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The layout's root must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPayadminBinding((ConstraintLayout) rootView, automaticPayment, leadBalance,
          linearLayout2, marchentNumber, marchentNumberCopyBtn, payBtn, refaranceNumberCopyBtn,
          refarenceNumber, setRefDetailsText, submitButton, transactionEditText, uid);
    }
    // getResourceName returns the package:type/entry form, so in the example above the message
    // ends in id/linearLayout2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
