/*
 * Holds typed references to the views of the activity_project_detail layout, which has more
 * required views than the other bindings here. The two inflate methods inflate that layout and
 * pass the root to bind; callers with an inflated root call bind directly. bind finds each child
 * by id in a fixed order and throws on the first one missing, so a returned instance never holds a
 * null field. getRoot returns the root that was bound, which is also the clAll field.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ActivityProjectDetailBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; clAll refers to this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clDots;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clFunctionList;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDots;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final RecyclerView rvRec;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so whatever widget type carries view_cover in the layout is accepted
   * without a cast failure.
   */
  @NonNull
  public final View viewCover;

  /**
   * Takes thirty views positionally; bind passes them in field order, and many share a type, so
   * reordering parameters or arguments would bind the wrong views without any compile error. Only
   * bind calls this, after all lookups have succeeded.
   */
  private ActivityProjectDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clBack,
      @NonNull ConstraintLayout clDate, @NonNull ConstraintLayout clDelete,
      @NonNull ConstraintLayout clDots, @NonNull ConstraintLayout clEdit,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clFunctionList,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDots, @NonNull ImageView ivEdit,
      @NonNull ImageView ivFilter, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ImageView ivTriangle, @NonNull RecyclerView rvRec, @NonNull TextView tvBalance,
      @NonNull TextView tvDelete, @NonNull TextView tvDuration, @NonNull TextView tvEdit,
      @NonNull TextView tvSize, @NonNull TextView tvTitle, @NonNull View viewCover) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clAll = clAll;
    this.clBack = clBack;
    this.clDate = clDate;
    this.clDelete = clDelete;
    this.clDots = clDots;
    this.clEdit = clEdit;
    this.clFilter = clFilter;
    this.clFunctionList = clFunctionList;
    this.clInfo = clInfo;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivDots = ivDots;
    this.ivEdit = ivEdit;
    this.ivFilter = ivFilter;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTriangle = ivTriangle;
    this.rvRec = rvRec;
    this.tvBalance = tvBalance;
    this.tvDelete = tvDelete;
    this.tvDuration = tvDuration;
    this.tvEdit = tvEdit;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.viewCover = viewCover;
  }

  /**
   * Returns the root given to bind, the same object as clAll.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; it is added afterwards only when requested,
    // so bind always receives the inflated root itself. The parent, when given, still supplies
    // layout params; when attachToParent is true, parent must not be null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_project_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out here with id naming the missing view; a full pass returns
    // inside the block, so the throw below runs only after a break.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; the generic result is cast to CardView, so a different widget type under card_view
      // fails with ClassCastException.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // clAll is the root, not a child, so no id is set and no null check is made; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      // Lookups follow a fixed order, so when several views are missing, the first in that order
      // is the one reported; if cl_back and rv_rec were both absent, only cl_back would appear in
      // the message.
      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.cl_dots;
      ConstraintLayout clDots = ViewBindings.findChildViewById(rootView, id);
      if (clDots == null) {
        break missingId;
      }

      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.cl_filter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.cl_function_list;
      ConstraintLayout clFunctionList = ViewBindings.findChildViewById(rootView, id);
      if (clFunctionList == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_dots;
      ImageView ivDots = ViewBindings.findChildViewById(rootView, id);
      if (ivDots == null) {
        break missingId;
      }

      // This lookup uses the resource id ivEdit, not an underscore name like the others, so the
      // layout must keep exactly that id for the lookup to succeed.
      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.rv_rec;
      RecyclerView rvRec = ViewBindings.findChildViewById(rootView, id);
      if (rvRec == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // This lookup uses the resource id tvTitle rather than tv_title, so the layout must declare
      // that exact id or bind throws naming it.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_cover;
      // Typed as plain View, this lookup can fail only when no descendant has the id, not through
      // a type mismatch.
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      return new ActivityProjectDetailBinding((ConstraintLayout) rootView, cardView, clAll, clBack,
          clDate, clDelete, clDots, clEdit, clFilter, clFunctionList, clInfo, clLeft, clRight, clTop,
          ivBack, ivDelete, ivDots, ivEdit, ivFilter, ivLeft, ivRight, ivTriangle, rvRec, tvBalance,
          tvDelete, tvDuration, tvEdit, tvSize, tvTitle, viewCover);
    }
    // Converts the numeric id into a full name of the form package:id/entry, so the exception
    // names the view, for example one ending in id/view_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
