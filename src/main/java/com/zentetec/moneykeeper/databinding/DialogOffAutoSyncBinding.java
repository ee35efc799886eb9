/*
 * Gathers the views of the dialog_off_auto_sync layout into one object with a final field per
 * required view, so callers reach them without their own lookups. inflate builds the layout and
 * hands the new root to bind; bind can also be called directly on a root the caller already holds.
 * bind checks each child ID in a fixed order and throws on the first one absent, so a returned
 * instance never holds a null view. The fields are final and set once, in the private constructor.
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

public final class DialogOffAutoSyncBinding implements ViewBinding {
  /**
   * The layout's root; clOutside refers to this same ConstraintLayout, because bind passes the
   * root for both.
   */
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
  public final TextView tvTitle;

  @NonNull
  public final View vDiv;

  /**
   * Private, so instances come only through bind, after every argument has been found.
   */
  private DialogOffAutoSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clOutside,
      @NonNull Guideline glEdgeEnd, @NonNull Guideline glEdgeStart, @NonNull LinearLayout llBtn,
      @NonNull TextView tvBtnCancel, @NonNull TextView tvBtnConfirm, @NonNull TextView tvDescription,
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
    this.tvTitle = tvTitle;
    this.vDiv = vDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOffAutoSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root gets no layout params from a container and is
    // not added anywhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOffAutoSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so a given parent only supplies layout params;
    // the addView below does the attaching. Passing true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_off_auto_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOffAutoSyncBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id naming
    // the view that was not found. The nine lookups stop at the first miss: if both tv_title and
    // v_div are absent, the message names tv_title.
    missingId: {
      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }
      // The root doubles as clOutside; if the root is not a ConstraintLayout this cast throws
      // ClassCastException rather than the missing-view error.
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

      return new DialogOffAutoSyncBinding((ConstraintLayout) rootView, clAll, clOutside, glEdgeEnd,
          glEdgeStart, llBtn, tvBtnCancel, tvBtnConfirm, tvDescription, tvTitle, vDiv);
    }
    // Turns the numeric ID into its full name, e.g. "com.zentetec.moneykeeper:id/cl_all", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
