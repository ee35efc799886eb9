/*
 * Holds typed references to the views of the activity_project_sort layout. Both inflate methods
 * end in bind, which looks up each required child by id and throws naming the first one missing,
 * so a returned binding has every field set.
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

public final class ActivityProjectSortBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; clAll is the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final TextView tvTitle;

  private ActivityProjectSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clBack,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvProject, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clBack = clBack;
    this.clInfo = clInfo;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.rvProject = rvProject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added afterwards only when asked, and then parent must
    // not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_project_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id set to the missing view's id; a full pass returns
    // inside the block, so the throw runs only after a break.
    missingId: {
      // This cast runs before id is first assigned, but it cannot break out of the block, so id is
      // always assigned before any break; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.cl_back;
      // findChildViewById searches descendants of rootView, returning null when none has the id; a
      // view of another type fails its cast with ClassCastException.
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_project;
      RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityProjectSortBinding((ConstraintLayout) rootView, clAll, clBack, clInfo, clTop,
          ivBack, rvProject, tvTitle);
    }
    // Turns the numeric id into a name of the form package:id/entry, so the message names, for
    // example, a missing rv_project.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
