/*
 * Binds the dialog_privacy_and_service_description layout: a ConstraintLayout root, a TextView and
 * a WebView, each held in a final field. inflate builds the layout and hands its root to bind,
 * which requires both children and throws a NullPointerException naming the first one absent.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class DialogPrivacyAndServiceDescriptionBinding implements ViewBinding {
  /**
   * The root; clOutside is this same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOutside;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WebView wv;

  private DialogPrivacyAndServiceDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOutside, @NonNull TextView tvOk, @NonNull WebView wv) {
    this.rootView = rootView;
    this.clOutside = clOutside;
    this.tvOk = tvOk;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAndServiceDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAndServiceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root only when attachToParent is true; a null
    // parent with true fails at addView.
    View root = inflater.inflate(R.layout.dialog_privacy_and_service_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAndServiceDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any ID is checked, so a root that is not a ConstraintLayout throws
      // ClassCastException even when tv_ok and wv are present.
      ConstraintLayout clOutside = (ConstraintLayout) rootView;

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new DialogPrivacyAndServiceDescriptionBinding((ConstraintLayout) rootView, clOutside,
          tvOk, wv);
    }
    // id holds whichever of tv_ok or wv was not found, since each is assigned just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
