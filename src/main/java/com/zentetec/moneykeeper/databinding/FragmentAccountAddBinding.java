/*
 * Gives typed, non-null references to the views of the fragment_account_add layout: a check
 * button, a cross button, an AutoFitEditText for the account, two image views, a scroll container,
 * a title and several ConstraintLayout groups. Callers either inflate the layout through one of
 * the two inflate overloads or pass an already inflated root to bind. Both paths end in bind,
 * which looks up each required child by id and builds the object only when every one is found.
 * After that the object holds nothing but these final references.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.autofit.et.lib.AutoFitEditText;
import com.zentetec.moneykeeper.R;

/**
 * Instances come only out of bind, so every field is set and non-null for the whole life of the
 * object.
 */
public final class FragmentAccountAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCheck;

  @NonNull
  public final ImageButton btnCross;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AutoFitEditText etAccount;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llAccountItem;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private, so the only way to get an instance is through bind once every lookup has succeeded.
   */
  private FragmentAccountAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnCheck,
      @NonNull ImageButton btnCross, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clDelete, @NonNull ConstraintLayout clTop,
      @NonNull AutoFitEditText etAccount, @NonNull ImageView ivAccount, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llAccountItem, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnCross = btnCross;
    this.clAll = clAll;
    this.clDelete = clDelete;
    this.clTop = clTop;
    this.etAccount = etAccount;
    this.ivAccount = ivAccount;
    this.ivDelete = ivDelete;
    this.llAccountItem = llAccountItem;
    this.nestedScrollView = nestedScrollView;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Meets the ViewBinding contract by returning the root that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params generated from a parent, and it stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by addView below. The parent is
    // still passed so that the root's layout params are generated against it.
    View root = inflater.inflate(R.layout.fragment_account_add, parent, false);
    // If attachToParent is true, parent must be non-null despite its annotation, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads go through bind, so a layout missing a view fails the same way
    // whichever entry point is used.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountAddBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so breaking out of this labeled block leaves id
    // holding the first view that was not found. For example, if btn_check is present but
    // btn_cross is absent, control leaves at the second check and the error names btn_cross.
    missingId: {
      id = R.id.btn_check;
      ImageButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_cross;
      ImageButton btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      // clAll is not looked up; the root itself fills it. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-id error.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_account;
      AutoFitEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_account_item;
      LinearLayout llAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (llAccountItem == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This line is reached only when all lookups returned non-null. The root is cast again for
      // the rootView field, so rootView and clAll refer to the same object.
      return new FragmentAccountAddBinding((ConstraintLayout) rootView, btnCheck, btnCross, clAll,
          clDelete, clTop, etAccount, ivAccount, ivDelete, llAccountItem, nestedScrollView, tvTitle,
          view);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
