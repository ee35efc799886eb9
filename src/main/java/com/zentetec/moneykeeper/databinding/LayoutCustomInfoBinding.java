/*
 * Binds the layout_custom_info layout, two text views under a ConstraintLayout root, to typed
 * fields. inflate builds the view tree and passes the root to bind. bind checks tv_description and
 * then tv_description2, returning the binding when both exist. Otherwise it throws with the first
 * missing id.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class LayoutCustomInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. No other field refers to it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  private LayoutCustomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvDescription2) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below and requires a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.layout_custom_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only when the binding is built, so missing children are reported before a
   * root of another type raises ClassCastException.
   */
  @NonNull
  public static LayoutCustomInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      return new LayoutCustomInfoBinding((ConstraintLayout) rootView, tvDescription,
          tvDescription2);
    }
    // Reached only after a break. It names whichever of the two ids was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
