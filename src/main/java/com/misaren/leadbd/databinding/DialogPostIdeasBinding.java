/*
 * Binds the dialog_post_ideas layout: a LinearLayout root holding a circular logo image, three
 * text views, an EditText and a Spinner. inflate creates the tree and always finishes through
 * bind. bind resolves each child by id in a fixed order and either returns a fully populated
 * binding or throws naming the first child it could not find. The fields are final and set once in
 * the constructor, so a binding always points at the same views it was built from.
 */
package com.misaren.leadbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaren.leadbd.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogPostIdeasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageLogo;

  @NonNull
  public final TextView myRankStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText postEditText;

  @NonNull
  public final TextView postNewIdea;

  @NonNull
  public final Spinner spinnerAlgorithm;

  private DialogPostIdeasBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageLogo, @NonNull TextView myRankStatus,
      @NonNull TextView name, @NonNull EditText postEditText, @NonNull TextView postNewIdea,
      @NonNull Spinner spinnerAlgorithm) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.myRankStatus = myRankStatus;
    this.name = name;
    this.postEditText = postEditText;
    this.postNewIdea = postNewIdea;
    this.spinnerAlgorithm = spinnerAlgorithm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostIdeasBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that leaves the result detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostIdeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The inflated view is returned as-is, and
    // attaching happens in the branch below.
    View root = inflater.inflate(R.layout.dialog_post_ideas, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostIdeasBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      // Lookups follow constructor-parameter order, so a layout missing several views always
      // reports the earliest one in this sequence, starting with image_logo.
      id = R.id.image_logo;
      CircleImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.myRankStatus;
      TextView myRankStatus = ViewBindings.findChildViewById(rootView, id);
      if (myRankStatus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.postEditText;
      EditText postEditText = ViewBindings.findChildViewById(rootView, id);
      if (postEditText == null) {
        break missingId;
      }

      id = R.id.postNewIdea;
      TextView postNewIdea = ViewBindings.findChildViewById(rootView, id);
      if (postNewIdea == null) {
        break missingId;
      }

      id = R.id.spinner_algorithm;
      Spinner spinnerAlgorithm = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAlgorithm == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout; the cast does not check this
      // beforehand.
      return new DialogPostIdeasBinding((LinearLayout) rootView, imageLogo, myRankStatus, name,
          postEditText, postNewIdea, spinnerAlgorithm);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, which keeps the
    // exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
