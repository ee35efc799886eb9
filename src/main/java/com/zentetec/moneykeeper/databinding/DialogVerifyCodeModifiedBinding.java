/*
 * Holds the views of the dialog_verify_code_modified layout, a ConstraintLayout with a button row,
 * a cancel label, a message line and a rebind label. inflate creates the tree and delegates to
 * bind, which callers can also use on an existing tree. bind casts the root for clOutside and then
 * requires four children in order, throwing for the first one absent. Once constructed, every
 * field refers to a view that was found, and root and clOutside are the same object.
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

public final class DialogVerifyCodeModifiedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clOutside;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsgLine1;

  @NonNull
  public final TextView tvRebind;

  private DialogVerifyCodeModifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOutside, @NonNull LinearLayout llBtn, @NonNull TextView tvCancel,
      @NonNull TextView tvMsgLine1, @NonNull TextView tvRebind) {
    this.root = rootView;
    this.clOutside = clOutside;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvMsgLine1 = tvMsgLine1;
    this.tvRebind = tvRebind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogVerifyCodeModifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyCodeModifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The manual addView attaches the view when
    // requested, which needs a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_verify_code_modified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyCodeModifiedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clOutside, so no search is needed. The cast throws ClassCastException
      // if the layout's root is a different type.
      ConstraintLayout clOutside = (ConstraintLayout) rootView;

      // Each lookup stores its id first; if this search returns null, the failure path reports
      // ll_btn.
      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_msg_line_1;
      TextView tvMsgLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgLine1 == null) {
        break missingId;
      }

      id = R.id.tv_rebind;
      TextView tvRebind = ViewBindings.findChildViewById(rootView, id);
      if (tvRebind == null) {
        break missingId;
      }

      return new DialogVerifyCodeModifiedBinding((ConstraintLayout) rootView, clOutside, llBtn,
          tvCancel, tvMsgLine1, tvRebind);
    }
    // Runs only after a break. It maps the last stored id to its resource name so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
