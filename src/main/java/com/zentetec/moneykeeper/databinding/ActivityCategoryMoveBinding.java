/*
 * Keeps typed references to the views of the activity_category_move layout. The inflate overloads
 * create the tree from that layout and hand it to bind. bind resolves each required child in a
 * fixed order and either returns a complete binding or throws naming the first missing ID. The
 * root must be a ConstraintLayout and doubles as clAll.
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

/**
 * Built only through bind, because the constructor is private. Each field is final and non-null
 * once construction succeeds.
 */
public final class ActivityCategoryMoveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  /**
   * This is the same object as rootView. bind casts the root into it instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvTitle;

  private ActivityCategoryMoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clChoose, @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack,
      @NonNull ImageView ivChoose, @NonNull RecyclerView rvCategory, @NonNull TextView textView10,
      @NonNull TextView tvAll, @NonNull TextView tvChoose, @NonNull TextView tvCorrect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.clAll = clAll;
    this.clBack = clBack;
    this.clBottom = clBottom;
    this.clChoose = clChoose;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivChoose = ivChoose;
    this.rvCategory = rvCategory;
    this.textView10 = textView10;
    this.tvAll = tvAll;
    this.tvChoose = tvChoose;
    this.tvCorrect = tvCorrect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityCategoryMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be computed. Attaching happens separately
    // below, so it can't happen twice.
    View root = inflater.inflate(R.layout.activity_category_move, parent, false);
    // A true attachToParent with a null parent fails at parent.addView, so the two arguments must
    // agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order cl_add, cl_back, cl_bottom, cl_choose, cl_top, then the image, list
   * and text views. Any view that findChildViewById can't find below rootView ends the search at
   * once. For example, if iv_choose is found but rv_category is not, textView10 and the later
   * lookups are skipped and the error names rv_category.
   */
  @NonNull
  public static ActivityCategoryMoveBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Every break leaves this block and lands on the error code, and id was assigned just before
    // each break, so the reported ID is the one that failed.
    missingId: {
      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      // Placed after the cl_add lookup. A root that is not a ConstraintLayout fails here with
      // ClassCastException only if cl_add was found. Otherwise the missing cl_add is reported
      // first.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_choose;
      ConstraintLayout clChoose = ViewBindings.findChildViewById(rootView, id);
      if (clChoose == null) {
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

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when no lookup broke out. rootView and clAll end up holding the same cast root.
      return new ActivityCategoryMoveBinding((ConstraintLayout) rootView, clAdd, clAll, clBack,
          clBottom, clChoose, clTop, ivBack, ivChoose, rvCategory, textView10, tvAll, tvChoose,
          tvCorrect, tvTitle);
    }
    // Converts the numeric ID to its package:id/entry resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
