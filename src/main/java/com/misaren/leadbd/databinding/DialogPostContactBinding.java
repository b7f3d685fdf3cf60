/*
 * Gives typed access to the six child views of the dialog_post_contact layout, plus its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up every required child by id before it calls the private constructor, so an instance only
 * exists once all fields are found. Callers then read the public final fields and use getRoot as
 * the view to show.
 */
package com.misaren.leadbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaren.leadbd.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogPostContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callNow;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView country;

  @NonNull
  public final CircleImageView imageLogo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  private DialogPostContactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callNow,
      @NonNull TextView city, @NonNull TextView country, @NonNull CircleImageView imageLogo,
      @NonNull TextView name, @NonNull TextView number) {
    this.rootView = rootView;
    this.callNow = callNow;
    this.city = city;
    this.country = country;
    this.imageLogo = imageLogo;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters from the XML get no container to apply
    // to, and the view is never attached. The caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches manually below. A non-null parent
    // therefore only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_post_contact, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      id = R.id.callNow;
      TextView callNow = ViewBindings.findChildViewById(rootView, id);
      if (callNow == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.image_logo;
      CircleImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout; any other root type fails with a ClassCastException, not a missing-id
      // message.
      return new DialogPostContactBinding((ConstraintLayout) rootView, callNow, city, country,
          imageLogo, name, number);
    }
    // Only the first absent view is reported. For example, if both city and name are missing, the
    // checks stop at city and the message ends in ":id/city".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
