/*
 * Resolves the views of the dialog_select_launch_view layout into non-null typed fields for code
 * that drives the dialog. Construction always runs through bind, whether a caller supplies a tree
 * or lets inflate create one. bind stops at the first absent ID and throws with that ID's resource
 * name. getRoot and clOutside share one ConstraintLayout.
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

public final class DialogSelectLaunchViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  /**
   * Filled by casting the root in bind, so this is the root itself rather than a distinct child.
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
   * Reachable only through bind, which guarantees that no argument is null.
   */
  private DialogSelectLaunchViewBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root is returned unattached and without parent-derived
   * layout params.
   */
  @NonNull
  public static DialogSelectLaunchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLaunchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the following check does so only on request.
    View root = inflater.inflate(R.layout.dialog_select_launch_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLaunchViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out and report its resource name.
    int id;
    // Any failed lookup breaks out with id still naming that view; success returns from inside the
    // block.
    missingId: {
      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // message about missing views.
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
      // The result is cast to NumberPicker on assignment, so a view of another class under
      // np_picker throws ClassCastException.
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

      return new DialogSelectLaunchViewBinding((ConstraintLayout) rootView, clAll, clOutside,
          glEdgeEnd, glEdgeStart, llBtn, npPicker, tvBtnConfirm, tvTitle, vDiv);
    }
    // For a missing tv_title, this resolves to a name ending in ":id/tv_title" and puts it into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
