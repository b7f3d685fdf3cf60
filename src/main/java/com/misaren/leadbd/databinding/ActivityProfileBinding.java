/*
 * Binds the activity_profile layout to typed references for twenty named child views under a
 * LinearLayout root. The views are mostly EditText fields, together with TextViews, one nested
 * LinearLayout and a CircleImageView. The inflate overloads produce a view and pass it to bind.
 * bind also accepts a view inflated elsewhere. It checks every required id in a fixed order and
 * either returns a complete binding or throws naming the first id it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind can create instances, through the private constructor. After that, every field stays
 * fixed for the binding's lifetime.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root view, typed as LinearLayout because bind casts the layout root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountNameEditText;

  @NonNull
  public final EditText accountNumberEditText;

  @NonNull
  public final TextView accountStatus;

  @NonNull
  public final EditText bankNameEditText;

  @NonNull
  public final EditText branchNameEditText;

  @NonNull
  public final TextView cashoutStatus;

  @NonNull
  public final EditText changePasswordEditText;

  @NonNull
  public final EditText cityEditText;

  @NonNull
  public final EditText confirmPasswordEditText;

  @NonNull
  public final EditText contactNumberEditText;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. The view under image_logo must be that
   * class or a subclass, or the lookup's assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imageLogo;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final TextView myLevel;

  @NonNull
  public final TextView myRank;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText swiftCodeEditText;

  @NonNull
  public final TextView uid;

  @NonNull
  public final TextView updateButton;

  /**
   * Eleven of the twenty-one parameters are EditText and many others are TextView. The call in
   * bind must keep exactly this order, since swapped arguments of the same type would compile
   * silently.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountNameEditText, @NonNull EditText accountNumberEditText,
      @NonNull TextView accountStatus, @NonNull EditText bankNameEditText,
      @NonNull EditText branchNameEditText, @NonNull TextView cashoutStatus,
      @NonNull EditText changePasswordEditText, @NonNull EditText cityEditText,
      @NonNull EditText confirmPasswordEditText, @NonNull EditText contactNumberEditText,
      @NonNull CircleImageView imageLogo, @NonNull LinearLayout linearLayout2,
      @NonNull TextView logoutButton, @NonNull TextView myLevel, @NonNull TextView myRank,
      @NonNull EditText nameEditText, @NonNull EditText phoneEditText,
      @NonNull EditText swiftCodeEditText, @NonNull TextView uid, @NonNull TextView updateButton) {
    this.rootView = rootView;
    this.accountNameEditText = accountNameEditText;
    this.accountNumberEditText = accountNumberEditText;
    this.accountStatus = accountStatus;
    this.bankNameEditText = bankNameEditText;
    this.branchNameEditText = branchNameEditText;
    this.cashoutStatus = cashoutStatus;
    this.changePasswordEditText = changePasswordEditText;
    this.cityEditText = cityEditText;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.contactNumberEditText = contactNumberEditText;
    this.imageLogo = imageLogo;
    this.linearLayout2 = linearLayout2;
    this.logoutButton = logoutButton;
    this.myLevel = myLevel;
    this.myRank = myRank;
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.swiftCodeEditText = swiftCodeEditText;
    this.uid = uid;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root carries no
   * parent layout params.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below. This way inflate returns the layout root rather
    // than the parent, and that root is what bind has to receive.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the block so the failing id survives the break. For example, if the first
    // ten lookups pass and image_logo is absent, id ends as R.id.image_logo and the error message
    // names it.
    missingId: {
      id = R.id.accountNameEditText;
      // Lookups run in this listed order and stop at the first null, so when several views are
      // missing only the earliest one is reported.
      EditText accountNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameEditText == null) {
        break missingId;
      }

      id = R.id.accountNumberEditText;
      EditText accountNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberEditText == null) {
        break missingId;
      }

      id = R.id.accountStatus;
      TextView accountStatus = ViewBindings.findChildViewById(rootView, id);
      if (accountStatus == null) {
        break missingId;
      }

      id = R.id.bankNameEditText;
      EditText bankNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameEditText == null) {
        break missingId;
      }

      id = R.id.branchNameEditText;
      EditText branchNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (branchNameEditText == null) {
        break missingId;
      }

      id = R.id.cashoutStatus;
      TextView cashoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (cashoutStatus == null) {
        break missingId;
      }

      id = R.id.changePasswordEditText;
      EditText changePasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordEditText == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      EditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEditText;
      EditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.contactNumberEditText;
      EditText contactNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberEditText == null) {
        break missingId;
      }

      // The resource id uses an underscore, image_logo, while the field is imageLogo. Renaming the
      // id in the layout changes which constant is looked up here.
      id = R.id.image_logo;
      CircleImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.myLevel;
      TextView myLevel = ViewBindings.findChildViewById(rootView, id);
      if (myLevel == null) {
        break missingId;
      }

      id = R.id.myRank;
      TextView myRank = ViewBindings.findChildViewById(rootView, id);
      if (myRank == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.swiftCodeEditText;
      EditText swiftCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (swiftCodeEditText == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.updateButton;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Runs only after all twenty lookups have returned non-null. The layout's root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ActivityProfileBinding((LinearLayout) rootView, accountNameEditText,
          accountNumberEditText, accountStatus, bankNameEditText, branchNameEditText, cashoutStatus,
          changePasswordEditText, cityEditText, confirmPasswordEditText, contactNumberEditText,
          imageLogo, linearLayout2, logoutButton, myLevel, myRank, nameEditText, phoneEditText,
          swiftCodeEditText, uid, updateButton);
    }
    // Turns the numeric id into its package:type/entry name so the exception says which view is
    // missing, for example one ending in id/image_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
