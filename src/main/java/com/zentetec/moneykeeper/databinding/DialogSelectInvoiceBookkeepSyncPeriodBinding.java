/*
 * Gives typed access to the views of the dialog_select_invoice_bookkeep_sync_period layout,
 * including a ComposeView that hosts Compose content inside the classic view tree. Inflation and
 * binding form one path: inflate builds the tree and bind resolves each required ID in a fixed
 * order. That order decides which ID is reported when several are missing. A returned instance
 * never holds a null view, and its fields never change.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class DialogSelectInvoiceBookkeepSyncPeriodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clConfirm;

  /**
   * Not found by lookup: bind casts the root into this field, so it and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout clOutside;

  @NonNull
  public final ComposeView composeRv;

  @NonNull
  public final Guideline glEdgeBot;

  @NonNull
  public final Guideline glEdgeTop;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDiv;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private DialogSelectInvoiceBookkeepSyncPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clConfirm,
      @NonNull ConstraintLayout clOutside, @NonNull ComposeView composeRv,
      @NonNull Guideline glEdgeBot, @NonNull Guideline glEdgeTop, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull View vDiv) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clConfirm = clConfirm;
    this.clOutside = clOutside;
    this.composeRv = composeRv;
    this.glEdgeBot = glEdgeBot;
    this.glEdgeTop = glEdgeTop;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vDiv = vDiv;
  }

  /**
   * Returns the outermost container, which is the view to add to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static DialogSelectInvoiceBookkeepSyncPeriodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectInvoiceBookkeepSyncPeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater never adds the root itself; only the branch
    // below does that.
    View root = inflater.inflate(R.layout.dialog_select_invoice_bookkeep_sync_period, parent, false);
    // parent may be null only when this flag is false, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectInvoiceBookkeepSyncPeriodBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out and report its resource name.
    int id;
    // Labeled block: the return inside is the only normal exit, and any break lands on the throw
    // below with id still set to the ID that failed.
    missingId: {
      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.cl_confirm;
      ConstraintLayout clConfirm = ViewBindings.findChildViewById(rootView, id);
      if (clConfirm == null) {
        break missingId;
      }

      // Casting the root means a layout whose top view is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout clOutside = (ConstraintLayout) rootView;

      id = R.id.compose_rv;
      // If compose_rv exists but is not a ComposeView, the assignment's cast throws
      // ClassCastException instead of the break.
      ComposeView composeRv = ViewBindings.findChildViewById(rootView, id);
      if (composeRv == null) {
        break missingId;
      }

      id = R.id.gl_edge_bot;
      Guideline glEdgeBot = ViewBindings.findChildViewById(rootView, id);
      if (glEdgeBot == null) {
        break missingId;
      }

      id = R.id.gl_edge_top;
      Guideline glEdgeTop = ViewBindings.findChildViewById(rootView, id);
      if (glEdgeTop == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      return new DialogSelectInvoiceBookkeepSyncPeriodBinding((ConstraintLayout) rootView, clAll,
          clConfirm, clOutside, composeRv, glEdgeBot, glEdgeTop, tvConfirm, tvTitle, vDiv);
    }
    // getResourceName turns the integer ID into a readable package:id/entry string, so the message
    // names the view, for example ending in ":id/tv_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
