/*
 * Maps the dialog_transfer_link_bank_code layout, whose views include a RecyclerView and a
 * separate confirm container, onto typed fields. The inflate overloads build the tree and call
 * bind. bind checks every required child in turn and throws on the first missing id, so a returned
 * binding never holds a null view. No adapters or listeners are set here; the binding only exposes
 * the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class DialogTransferLinkBankCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ConstraintLayout clOutside;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvBank;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDiv;

  private DialogTransferLinkBankCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clConfirm,
      @NonNull ConstraintLayout clOutside, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvBank, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull View vDiv) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clConfirm = clConfirm;
    this.clOutside = clOutside;
    this.ivSearch = ivSearch;
    this.rvBank = rvBank;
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
  public static DialogTransferLinkBankCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferLinkBankCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching waits for the addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_transfer_link_bank_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferLinkBankCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Checks run cl_all, cl_confirm, then the remaining ids; if cl_confirm and rv_bank were both
    // absent, the message would name cl_confirm.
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

      // The outer layout is the root itself, taken by cast rather than lookup, and is the same
      // object later stored as rootView.
      ConstraintLayout clOutside = (ConstraintLayout) rootView;

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_bank;
      RecyclerView rvBank = ViewBindings.findChildViewById(rootView, id);
      if (rvBank == null) {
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

      // All nine fields are filled; clOutside and rootView refer to the root, the rest to views
      // found below it.
      return new DialogTransferLinkBankCodeBinding((ConstraintLayout) rootView, clAll, clConfirm,
          clOutside, ivSearch, rvBank, tvConfirm, tvTitle, vDiv);
    }
    // The missing id is turned into its resource name for the NullPointerException text, for
    // example package:id/rv_bank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
