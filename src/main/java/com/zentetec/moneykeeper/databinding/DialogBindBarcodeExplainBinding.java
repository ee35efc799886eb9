/*
 * Binds the barcode explanation dialog layout into a holder with typed fields for its title,
 * explanation text, confirm area, divider and containers. inflate builds the tree from the layout
 * and hands it to bind, and bind may also wrap a tree inflated elsewhere. bind checks each
 * required child id in a fixed order and throws at the first absent one, naming it, so a returned
 * holder has every field set.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class DialogBindBarcodeExplainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clConfirm;

  /**
   * Same object as root; bind takes it by casting the root view, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clOutside;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDiv;

  private DialogBindBarcodeExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clConfirm,
      @NonNull ConstraintLayout clOutside, @NonNull TextView tvConfirm,
      @NonNull TextView tvExplain, @NonNull TextView tvTitle, @NonNull View vDiv) {
    this.root = rootView;
    this.clAll = clAll;
    this.clConfirm = clConfirm;
    this.clOutside = clOutside;
    this.tvConfirm = tvConfirm;
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
    this.vDiv = vDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBindBarcodeExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindBarcodeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater a parent for layout params, while false defers attaching;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bind_barcode_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindBarcodeExplainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks to the throw below with id set to that lookup, and
    // success returns from inside, so the throw is reached only on a missing view.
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

      // No id is assigned for this step, so it can never be the reported missing view; a root that
      // is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout clOutside = (ConstraintLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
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

      return new DialogBindBarcodeExplainBinding((ConstraintLayout) rootView, clAll, clConfirm,
          clOutside, tvConfirm, tvExplain, tvTitle, vDiv);
    }
    // For example, if cl_all and v_div are both absent, the first lookup breaks out and the
    // message names cl_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
