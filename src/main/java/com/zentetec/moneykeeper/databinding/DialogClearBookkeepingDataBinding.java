/*
 * Inflates or wraps the dialog_clear_bookkeeping_data layout and exposes its ConstraintLayout root
 * plus a nested ConstraintLayout, two Guidelines, a LinearLayout, four TextViews and a plain View
 * as final fields. inflate creates the view tree and forwards it to bind. bind resolves every
 * child id in a fixed order and builds the binding only when none is missing; otherwise it throws
 * NullPointerException naming the first absent id. The same root object is stored as both rootView
 * and clOutside.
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

public final class DialogClearBookkeepingDataBinding implements ViewBinding {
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
   * Held as a plain View, so bind accepts any view type that carries the v_div id.
   */
  @NonNull
  public final View vDiv;

  /**
   * Private; reached only from bind once all twelve arguments are known to be non-null.
   */
  private DialogClearBookkeepingDataBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogClearBookkeepingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the result is a detached root, and layout attributes on it that
    // depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearBookkeepingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because attaching there would return the parent instead of
    // the root that bind expects.
    View root = inflater.inflate(R.layout.dialog_clear_bookkeeping_data, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearBookkeepingDataBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the throw after the block can name whichever
    // view was not found.
    int id;
    // Any null result breaks straight out of this block, skipping the return; later ids are then
    // never looked up.
    missingId: {
      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      // The root is the outer layout itself, so it is cast rather than searched for; a root of
      // another type throws ClassCastException.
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
      // The generic lookup infers View here, so any widget with this id satisfies it.
      View vDiv = ViewBindings.findChildViewById(rootView, id);
      if (vDiv == null) {
        break missingId;
      }

      return new DialogClearBookkeepingDataBinding((ConstraintLayout) rootView, clAll, clOutside,
          glEdgeEnd, glEdgeStart, llBtn, tvBtnCancel, tvBtnConfirm, tvDescription,
          tvDescriptionHint, tvTitle, vDiv);
    }
    // Converts the numeric id to its full resource name, e.g. package:id/tv_title, and reports it
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
