/*
 * Holds the four views of the dialog_unbind_barcode layout in final fields: the outer
 * ConstraintLayout, a button row, and two text buttons. inflate builds the layout and passes it to
 * bind, and bind also works on an existing tree. The root is stored both as root and as clOutside.
 * The three children are each required, and bind throws, naming the first missing id.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class DialogUnbindBarcodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clOutside;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  private DialogUnbindBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOutside, @NonNull LinearLayout llBtn, @NonNull TextView tvAgree,
      @NonNull TextView tvCancel) {
    this.root = rootView;
    this.clOutside = clOutside;
    this.llBtn = llBtn;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogUnbindBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException, so callers
    // that attach must supply a container.
    View root = inflater.inflate(R.layout.dialog_unbind_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clOutside is the root itself, so it cannot be missing. Only the cast can fail, with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clOutside = (ConstraintLayout) rootView;

      // id holds each view's id before its search, so a break leaves the missing one in id for the
      // message below.
      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogUnbindBarcodeBinding((ConstraintLayout) rootView, clOutside, llBtn, tvAgree,
          tvCancel);
    }
    // Reached only through a break. The numeric id becomes a full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
