/*
 * Maps the dialog_select_language layout onto typed final fields for a dialog with a number
 * picker, a title, a divider and a confirm control. Callers go through inflate or bind, which
 * check every required view before building the object. An instance is therefore complete or never
 * exists. getRoot and clOutside both return the top ConstraintLayout of the tree.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class DialogSelectLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  /**
   * Set from the root view by a cast in bind, not by a child lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout clOutside;

  @NonNull
  public final Guideline glEdgeEnd;

  @NonNull
  public final Guideline glEdgeStart;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final NumberPicker npPicker;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDiv;

  /**
   * Private constructor; bind passes in views that it has already checked for null.
   */
  private DialogSelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clOutside,
      @NonNull Guideline glEdgeEnd, @NonNull Guideline glEdgeStart, @NonNull LinearLayout llBtn,
      @NonNull NumberPicker npPicker, @NonNull TextView tvBtnConfirm, @NonNull TextView tvTitle,
      @NonNull View vDiv) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clOutside = clOutside;
    this.glEdgeEnd = glEdgeEnd;
    this.glEdgeStart = glEdgeStart;
    this.llBtn = llBtn;
    this.npPicker = npPicker;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvTitle = tvTitle;
    this.vDiv = vDiv;
  }

  /**
   * Returns the root container that this binding was built from.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation, and attachToParent decides separately whether
   * the root is added to it.
   */
  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_language, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree, such as one inflated elsewhere, and fails if any required ID
   * is absent or of the wrong type.
   */
  @NonNull
  public static DialogSelectLanguageBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out and report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it holds the last ID tried, which is
    // the first one missing in this order.
    missingId: {
      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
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

      id = R.id.np_picker;
      NumberPicker npPicker = ViewBindings.findChildViewById(rootView, id);
      if (npPicker == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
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

      // Reached only when all eight lookups succeeded.
      return new DialogSelectLanguageBinding((ConstraintLayout) rootView, clAll, clOutside,
          glEdgeEnd, glEdgeStart, llBtn, npPicker, tvBtnConfirm, tvTitle, vDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resolved name, for example one ending in ":id/v_div" if
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
