/*
 * Wraps the views of the activity_regular layout so callers reach each child through a typed final
 * field. An inflate overload inflates the layout and passes its root to bind, or callers use bind
 * directly on a root they already hold. bind finds each child by id, stops at the first one
 * missing and throws with that id's resource name. Only when all are present does it construct the
 * object, so no field of a returned instance is null.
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

public final class ActivityRegularBinding implements ViewBinding {
  /**
   * Layout root; the same object is also stored in clAll.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvRegular;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after every lookup succeeded.
   */
  private ActivityRegularBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvRegular, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.clAll = clAll;
    this.clBack = clBack;
    this.clInfo = clInfo;
    this.clTop = clTop;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.rvRegular = rvRegular;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the returned view is the layout root and not the parent, letting
    // bind receive the right view either way.
    View root = inflater.inflate(R.layout.activity_regular, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegularBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Here the cl_add lookup runs before the root cast, so a root lacking cl_add throws the
      // missing-view exception even if it is not a ConstraintLayout.
      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      // clAll is the root itself; this cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout cl_all = (ConstraintLayout) rootView;

      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_regular;
      // The found view is cast to RecyclerView, so a view of another class with this id throws
      // ClassCastException rather than the missing-view exception.
      RecyclerView rvRegular = ViewBindings.findChildViewById(rootView, id);
      if (rvRegular == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with clAdd before cl_all; cl_all and rootView
      // are the same object.
      return new ActivityRegularBinding((ConstraintLayout) rootView, clAdd, cl_all, clBack, clInfo,
          clTop, ivAdd, ivBack, rvRegular, tvTitle);
    }
    // getResourceName gives the package:type/entry name of the id that caused the break, which the
    // message below reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
