/*
 * Holds the views of the dialog_url_load layout: a LinearLayout root with a WebView, two text
 * views and a nested LinearLayout. Construction always runs through bind, either directly or via
 * inflate. bind checks the four children in order and throws a NullPointerException naming the
 * first missing id, so no half-filled binding is ever returned.
 */
package com.misaren.leadbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaren.leadbd.R;

public final class DialogUrlLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * A nested container with its own id. bind treats it as required like the text and web views, so
   * dropping its id from the layout makes binding fail.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView successBtn;

  /**
   * Typed as the platform WebView. Any page loading or settings on it are left to the caller.
   */
  @NonNull
  public final WebView webview;

  private DialogUrlLoadBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull LinearLayout linearLayout2, @NonNull TextView successBtn,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.linearLayout2 = linearLayout2;
    this.successBtn = successBtn;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUrlLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUrlLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. A non-null parent still lets the inflater build layout
    // parameters suited to that container.
    View root = inflater.inflate(R.layout.dialog_url_load, parent, false);
    // Manual attach path. Calling with attachToParent true and a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUrlLoadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      // The four checks run in constructor order: cancelBtn, linearLayout2, successBtn, webview.
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.successBtn;
      TextView successBtn = ViewBindings.findChildViewById(rootView, id);
      if (successBtn == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element has that class.
      return new DialogUrlLoadBinding((LinearLayout) rootView, cancelBtn, linearLayout2, successBtn,
          webview);
    }
    // If several views are absent, only the first in the order above appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
