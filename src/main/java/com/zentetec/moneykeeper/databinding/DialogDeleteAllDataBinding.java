/*
 * Inflates or wraps the dialog_delete_all_data layout and keeps typed references to its
 * ConstraintLayout root, a nested ConstraintLayout, two Guidelines, a LinearLayout, four TextViews
 * and a divider-typed plain View. Both inflate overloads produce the view tree and hand it to
 * bind, which checks each child id in order and constructs the binding only when all are present.
 * Otherwise it throws NullPointerException carrying the resource name of the first id it could not
 * find. rootView and clOutside refer to the same root object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class DialogDeleteAllDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clOutside;

  @NonNull
  public final Guideline glEdgeEnd;

  @NonNull
  public final Guideline glEdgeStart;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as View, not a subclass, so the lookup in bind matches any widget type with the v_div
   * id.
   */
  @NonNull
  public final View vDiv;

  /**
   * Private: bind is the only caller and passes only views it has already found.
   */
  private DialogDeleteAllDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clOutside,
      @NonNull Guideline glEdgeEnd, @NonNull Guideline glEdgeStart, @NonNull LinearLayout llBtn,
      @NonNull TextView tvBtnCancel, @NonNull TextView tvBtnConfirm,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionHint,
      @NonNull TextView tvTitle, @NonNull View vDiv) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clOutside = clOutside;
    this.glEdgeEnd = glEdgeEnd;
    this.glEdgeStart = glEdgeStart;
    this.llBtn = llBtn;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvDescription = tvDescription;
    this.tvDescriptionHint = tvDescriptionHint;
    this.tvTitle = tvTitle;
    this.vDiv = vDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAllDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root,
    // e.g. as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAllDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not the parent; attaching, if
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_delete_all_data, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAllDataBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on failure, it names the view that was not found.
    int id;
    // Leaving the block by break means a view was missing; normal completion never happens because
    // the block ends in a return.
    missingId: {
      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout clOutside = (ConstraintLayout) rootView;

      id = R.id.gl_edge_end;
      Guideline glEdgeEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEdgeEnd == null) {
        break missingId;
      }

      id = R.id.gl_edge_start;
      Guideline glEdgeStart = ViewBindings.findChildViewById(rootView, id);
      if (glEdgeStart == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn_cancel;
      TextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_hint;
      TextView tvDescriptionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_div;
      View vDiv = ViewBindings.findChildViewById(rootView, id);
      if (vDiv == null) {
        break missingId;
      }

      return new DialogDeleteAllDataBinding((ConstraintLayout) rootView, clAll, clOutside,
          glEdgeEnd, glEdgeStart, llBtn, tvBtnCancel, tvBtnConfirm, tvDescription,
          tvDescriptionHint, tvTitle, vDiv);
    }
    // Lookups run in a fixed order, so if both tv_description and v_div are missing the message
    // names only tv_description, as package:id/tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
