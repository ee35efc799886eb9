/*
 * Inflates or wraps the dialog_check_invoice_prize layout and holds typed references to its root
 * ConstraintLayout, a nested ConstraintLayout, five Guidelines, a ProgressBar and three TextViews.
 * Both inflate overloads end in bind, and callers may also call bind directly on a root they
 * inflated themselves. bind resolves every child by id and only then runs the private constructor,
 * so each field is assigned once and is non-null afterwards. getRoot returns the outer
 * ConstraintLayout for use as the dialog's content view.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class DialogCheckInvoicePrizeBinding implements ViewBinding {
  /**
   * Same object that bind also passes as clOutside, so rootView and clOutside are two names for
   * one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clOutside;

  @NonNull
  public final Guideline glEdgeVBegin;

  @NonNull
  public final Guideline glEdgeVEnd;

  @NonNull
  public final Guideline glHInvCount;

  @NonNull
  public final Guideline glHJob;

  @NonNull
  public final Guideline glHPeriod;

  @NonNull
  public final ProgressBar pbDraw;

  @NonNull
  public final TextView tvInvCount;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DialogCheckInvoicePrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clOutside,
      @NonNull Guideline glEdgeVBegin, @NonNull Guideline glEdgeVEnd, @NonNull Guideline glHInvCount,
      @NonNull Guideline glHJob, @NonNull Guideline glHPeriod, @NonNull ProgressBar pbDraw,
      @NonNull TextView tvInvCount, @NonNull TextView tvJob, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clOutside = clOutside;
    this.glEdgeVBegin = glEdgeVBegin;
    this.glEdgeVEnd = glEdgeVEnd;
    this.glHInvCount = glHInvCount;
    this.glHJob = glHJob;
    this.glHPeriod = glHPeriod;
    this.pbDraw = pbDraw;
    this.tvInvCount = tvInvCount;
    this.tvJob = tvJob;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInvoicePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInvoicePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent
    // instead of the layout's root, and bind needs the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_check_invoice_prize, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInvoicePrizeBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails it still holds the id of the
    // missing view for the error message.
    int id;
    // A null lookup breaks out of this labelled block to the throw below; the return inside runs
    // only when all ten lookups succeed.
    missingId: {
      id = R.id.cl_all;
      // findChildViewById searches the views under rootView and returns null rather than throwing
      // when the id is absent.
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      // clOutside is the root itself, so it needs no lookup; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      ConstraintLayout clOutside = (ConstraintLayout) rootView;

      id = R.id.gl_edge_v_begin;
      Guideline glEdgeVBegin = ViewBindings.findChildViewById(rootView, id);
      if (glEdgeVBegin == null) {
        break missingId;
      }

      id = R.id.gl_edge_v_end;
      Guideline glEdgeVEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEdgeVEnd == null) {
        break missingId;
      }

      id = R.id.gl_h_inv_count;
      Guideline glHInvCount = ViewBindings.findChildViewById(rootView, id);
      if (glHInvCount == null) {
        break missingId;
      }

      id = R.id.gl_h_job;
      Guideline glHJob = ViewBindings.findChildViewById(rootView, id);
      if (glHJob == null) {
        break missingId;
      }

      id = R.id.gl_h_period;
      Guideline glHPeriod = ViewBindings.findChildViewById(rootView, id);
      if (glHPeriod == null) {
        break missingId;
      }

      id = R.id.pb_draw;
      ProgressBar pbDraw = ViewBindings.findChildViewById(rootView, id);
      if (pbDraw == null) {
        break missingId;
      }

      id = R.id.tv_inv_count;
      TextView tvInvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvCount == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      return new DialogCheckInvoicePrizeBinding((ConstraintLayout) rootView, clAll, clOutside,
          glEdgeVBegin, glEdgeVEnd, glHInvCount, glHJob, glHPeriod, pbDraw, tvInvCount, tvJob,
          tvPeriod);
    }
    // getResourceName turns the numeric id into a full name such as package:id/tv_job; because
    // checks run in a fixed order, if tv_job and tv_period are both missing only tv_job is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
