/*
 * Wraps the dialog_select_account_sync_invoice layout in typed references to its containers,
 * guidelines, list, text views and divider. Both inflate overloads inflate the layout, optionally
 * add it to a parent, and pass the root to bind. bind looks up eight children by id in order and
 * uses the root itself as clOutside. The binding is built only when all eight lookups succeed. The
 * first missing one stops the search and becomes a NullPointerException naming its id.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class DialogSelectAccountSyncInvoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clConfirm;

  /**
   * The same object as rootView. The outer container is the layout's root rather than a child.
   */
  @NonNull
  public final ConstraintLayout clOutside;

  @NonNull
  public final Guideline glEdgeBot;

  @NonNull
  public final Guideline glEdgeTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDiv;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked for null.
   */
  private DialogSelectAccountSyncInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clConfirm,
      @NonNull ConstraintLayout clOutside, @NonNull Guideline glEdgeBot,
      @NonNull Guideline glEdgeTop, @NonNull RecyclerView rv, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull View vDiv) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clConfirm = clConfirm;
    this.clOutside = clOutside;
    this.glEdgeBot = glEdgeBot;
    this.glEdgeTop = glEdgeTop;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vDiv = vDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAccountSyncInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAccountSyncInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind receives the layout root rather
    // than a parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_select_account_sync_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAccountSyncInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress. A break leaves the block with that id, and the code
    // after the block turns it into the exception message.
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

      // The root is cast instead of searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clOutside = (ConstraintLayout) rootView;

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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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
      // Typed as a plain View, so any view type with this id satisfies the lookup.
      View vDiv = ViewBindings.findChildViewById(rootView, id);
      if (vDiv == null) {
        break missingId;
      }

      return new DialogSelectAccountSyncInvoiceBinding((ConstraintLayout) rootView, clAll, clConfirm,
          clOutside, glEdgeBot, glEdgeTop, rv, tvConfirm, tvTitle, vDiv);
    }
    // For example, if v_div is the only missing view, all seven earlier checks pass, id is
    // R.id.v_div at the break, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
