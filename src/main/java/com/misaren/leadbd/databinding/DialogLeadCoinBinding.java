/*
 * Binds the dialog_lead_coin layout to its LinearLayout root, a TextView and an ImageView. The
 * inflate overloads pass the new view to bind. bind looks up both ids in order and returns a
 * binding only when both exist, so callers can use the two fields without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaren.leadbd.R;

public final class DialogLeadCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableCoin;

  @NonNull
  public final ImageView colectCoinBtn;

  private DialogLeadCoinBinding(@NonNull LinearLayout rootView, @NonNull TextView availableCoin,
      @NonNull ImageView colectCoinBtn) {
    this.rootView = rootView;
    this.availableCoin = availableCoin;
    this.colectCoinBtn = colectCoinBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeadCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeadCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lead_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If availableCoin is missing, the break leaves id at R.id.availableCoin and colectCoinBtn is
   * never looked up. If only colectCoinBtn is missing, the error names colectCoinBtn.
   */
  @NonNull
  public static DialogLeadCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.availableCoin;
      TextView availableCoin = ViewBindings.findChildViewById(rootView, id);
      if (availableCoin == null) {
        break missingId;
      }

      id = R.id.colectCoinBtn;
      ImageView colectCoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (colectCoinBtn == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast requires a LinearLayout root and otherwise
      // throws ClassCastException.
      return new DialogLeadCoinBinding((LinearLayout) rootView, availableCoin, colectCoinBtn);
    }
    // id holds whichever lookup failed, and getResourceName turns it into the package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
