/*
 * Binds the account screen's layout to typed view references. inflate builds the view tree from
 * R.layout.activity_account and passes its root to bind. bind looks up eight child views by ID and
 * either returns a binding holding them or throws, naming the first ID it could not find. The
 * binding only holds references and sets no listeners or data, so callers wire the views
 * themselves after getting an instance.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final ConstraintLayout clDots;

  @NonNull
  public final ConstraintLayout clFunctionList;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final View viewCover;

  /**
   * Private so instances come only from bind, which has already checked that every argument is a
   * non-null view found under the root.
   */
  private ActivityAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clAdd,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clSort,
      @NonNull ConstraintLayout clDots, @NonNull ConstraintLayout clFunctionList,
      @NonNull RecyclerView rvAccount, @NonNull View viewCover) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clAdd = clAdd;
    this.clSearch = clSearch;
    this.clSort = clSort;
    this.clDots = clDots;
    this.clFunctionList = clFunctionList;
    this.rvAccount = rvAccount;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root from that parent, and attaching is done by hand below so both cases end in the
    // same bind call.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, despite @Nullable, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so after a break this variable holds the ID
    // of the view that was missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception.
    // Lookups run in this order, so if both cl_sort and rv_account are absent the message names
    // only cl_sort.
    missingId: {
      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_sort;
      ConstraintLayout clSort = ViewBindings.findChildViewById(rootView, id);
      if (clSort == null) {
        break missingId;
      }

      id = R.id.cl_dots;
      ConstraintLayout clDots = ViewBindings.findChildViewById(rootView, id);
      if (clDots == null) {
        break missingId;
      }

      id = R.id.cl_function_list;
      ConstraintLayout clFunctionList = ViewBindings.findChildViewById(rootView, id);
      if (clFunctionList == null) {
        break missingId;
      }

      id = R.id.rv_account;
      // findChildViewById is generic, so a view with this ID that is not a RecyclerView throws
      // ClassCastException here instead of reaching the null check.
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      return new ActivityAccountBinding((ConstraintLayout) rootView, clBack, clAdd, clSearch,
          clSort, clDots, clFunctionList, rvAccount, viewCover);
    }
    // getResourceName turns the integer ID into its full resource name, so the message names the
    // layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
