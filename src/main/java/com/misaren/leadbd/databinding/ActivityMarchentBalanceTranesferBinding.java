/*
 * Gives typed access to the 17 named child views of the activity_marchent_balance_tranesfer
 * layout, whose root is a LinearLayout rather than a ConstraintLayout. inflate builds that tree
 * and hands its root to bind. bind finds each child by id in field order, casts the root to
 * LinearLayout and calls the private constructor. The first id not found ends binding with a
 * NullPointerException naming that id, so a returned binding has every field set. The two EditText
 * fields are the input widgets themselves, so their content is read from them when needed and
 * never copied into the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaren.leadbd.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMarchentBalanceTranesferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeName;

  /**
   * Holds the live widget, so getText returns whatever is in the field at the moment of the call,
   * possibly empty; the binding never reads or checks that content.
   */
  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final CircleImageView imageLogoActive;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView leadBalance;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView receName;

  @NonNull
  public final TextView receNumber;

  @NonNull
  public final TextView receUserId;

  @NonNull
  public final EditText receiveridEditText;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView sendAvailableBalance;

  @NonNull
  public final TextView sendBalanceButton;

  @NonNull
  public final TextView sendNewBalance;

  @NonNull
  public final TextView sendUserId;

  @NonNull
  public final LinearLayout showInformationLayout;

  @NonNull
  public final TextView uid;

  /**
   * Private so only bind builds an instance, and only after all 17 lookups succeed. EditText and
   * TextView arguments sit side by side in the list, so order matters when editing it.
   */
  private ActivityMarchentBalanceTranesferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeName, @NonNull EditText amountEditText,
      @NonNull CircleImageView imageLogoActive, @NonNull ImageView imageView2,
      @NonNull TextView leadBalance, @NonNull LinearLayout linearLayout2, @NonNull TextView receName,
      @NonNull TextView receNumber, @NonNull TextView receUserId,
      @NonNull EditText receiveridEditText, @NonNull TextView searchButton,
      @NonNull TextView sendAvailableBalance, @NonNull TextView sendBalanceButton,
      @NonNull TextView sendNewBalance, @NonNull TextView sendUserId,
      @NonNull LinearLayout showInformationLayout, @NonNull TextView uid) {
    this.rootView = rootView;
    this.activeName = activeName;
    this.amountEditText = amountEditText;
    this.imageLogoActive = imageLogoActive;
    this.imageView2 = imageView2;
    this.leadBalance = leadBalance;
    this.linearLayout2 = linearLayout2;
    this.receName = receName;
    this.receNumber = receNumber;
    this.receUserId = receUserId;
    this.receiveridEditText = receiveridEditText;
    this.searchButton = searchButton;
    this.sendAvailableBalance = sendAvailableBalance;
    this.sendBalanceButton = sendBalanceButton;
    this.sendNewBalance = sendNewBalance;
    this.sendUserId = sendUserId;
    this.showInformationLayout = showInformationLayout;
    this.uid = uid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarchentBalanceTranesferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarchentBalanceTranesferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build LayoutParams and attaches afterwards, so bind gets the inflated
    // root rather than the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_marchent_balance_tranesfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root containing all 17 ids. The views are checked in the order below,
   * and a failure reports only the earliest missing id in that order, even if later ones are also
   * absent.
   */
  @NonNull
  public static ActivityMarchentBalanceTranesferBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.activeName;
      TextView activeName = ViewBindings.findChildViewById(rootView, id);
      if (activeName == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      // The layout id image_logo_active differs in form from the field imageLogoActive; the lookup
      // uses only the R.id constant.
      id = R.id.image_logo_active;
      CircleImageView imageLogoActive = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoActive == null) {
        break missingId;
      }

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

      id = R.id.receName;
      TextView receName = ViewBindings.findChildViewById(rootView, id);
      if (receName == null) {
        break missingId;
      }

      id = R.id.receNumber;
      TextView receNumber = ViewBindings.findChildViewById(rootView, id);
      if (receNumber == null) {
        break missingId;
      }

      id = R.id.receUserId;
      TextView receUserId = ViewBindings.findChildViewById(rootView, id);
      if (receUserId == null) {
        break missingId;
      }

      id = R.id.receiveridEditText;
      // The result is assigned to an EditText, so if the view with this id were only a TextView,
      // the assignment would throw ClassCastException here instead of yielding null.
      EditText receiveridEditText = ViewBindings.findChildViewById(rootView, id);
      if (receiveridEditText == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.sendAvailableBalance;
      TextView sendAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (sendAvailableBalance == null) {
        break missingId;
      }

      id = R.id.sendBalanceButton;
      TextView sendBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (sendBalanceButton == null) {
        break missingId;
      }

      id = R.id.sendNewBalance;
      TextView sendNewBalance = ViewBindings.findChildViewById(rootView, id);
      if (sendNewBalance == null) {
        break missingId;
      }

      id = R.id.sendUserId;
      TextView sendUserId = ViewBindings.findChildViewById(rootView, id);
      if (sendUserId == null) {
        break missingId;
      }

      id = R.id.showInformationLayout;
      LinearLayout showInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (showInformationLayout == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      // Built only when none of the 17 lookups broke out of the block; the arguments follow the
      // constructor's parameter order exactly.
      return new ActivityMarchentBalanceTranesferBinding((LinearLayout) rootView, activeName,
          amountEditText, imageLogoActive, imageView2, leadBalance, linearLayout2, receName,
          receNumber, receUserId, receiveridEditText, searchButton, sendAvailableBalance,
          sendBalanceButton, sendNewBalance, sendUserId, showInformationLayout, uid);
    }
    // Reached only through a break, so id holds the first missing view's id, which getResourceName
    // turns into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
