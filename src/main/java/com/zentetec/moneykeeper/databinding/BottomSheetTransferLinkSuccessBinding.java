/*
 * Gives typed access to the views of the bottom_sheet_transfer_link_success layout through the
 * same flow. inflate builds the layout, bind finds each of the eight required children by id, and
 * the private constructor stores them with the root. The first absent id ends the lookup with a
 * NullPointerException naming it.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class BottomSheetTransferLinkSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final ConstraintLayout clSubmit;

  /**
   * A Guideline is a ConstraintLayout helper view, yet it is fetched like any other child, so
   * removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline glSubmitTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvMsg2Title;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetTransferLinkSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClose, @NonNull ConstraintLayout clSubmit,
      @NonNull Guideline glSubmitTop, @NonNull ImageView ivClose, @NonNull TextView tvMsg1,
      @NonNull TextView tvMsg2, @NonNull TextView tvMsg2Title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clClose = clClose;
    this.clSubmit = clSubmit;
    this.glSubmitTop = glSubmitTop;
    this.ivClose = ivClose;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvMsg2Title = tvMsg2Title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTransferLinkSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTransferLinkSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params for the root. Attaching happens on
    // the next line and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_transfer_link_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, from cl_close to tv_title. With gl_submit_top and tv_msg_1 both
   * absent, the message names gl_submit_top.
   */
  @NonNull
  public static BottomSheetTransferLinkSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.cl_close;
      ConstraintLayout clClose = ViewBindings.findChildViewById(rootView, id);
      if (clClose == null) {
        break missingId;
      }

      id = R.id.cl_submit;
      ConstraintLayout clSubmit = ViewBindings.findChildViewById(rootView, id);
      if (clSubmit == null) {
        break missingId;
      }

      id = R.id.gl_submit_top;
      Guideline glSubmitTop = ViewBindings.findChildViewById(rootView, id);
      if (glSubmitTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_msg_1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_msg_2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_msg_2_title;
      TextView tvMsg2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2Title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new BottomSheetTransferLinkSuccessBinding((ConstraintLayout) rootView, clClose,
          clSubmit, glSubmitTop, ivClose, tvMsg1, tvMsg2, tvMsg2Title, tvTitle);
    }
    // Converts the failing numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
