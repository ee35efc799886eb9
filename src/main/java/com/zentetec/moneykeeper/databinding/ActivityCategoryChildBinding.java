/*
 * Holds direct references to the views of the activity_category_child layout, so callers don't
 * repeat ID lookups. Either inflate overload builds the view tree from that layout and passes it
 * to bind, and bind can also be called on a tree the caller inflated. bind either returns a fully
 * populated instance or throws, so every field of a returned binding is non-null. The root must be
 * a ConstraintLayout, and it is stored both as rootView and as clAll.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

/**
 * Instances come only from bind, because the constructor is private. The fields are final, so a
 * binding keeps the views it was created with.
 */
public final class ActivityCategoryChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  /**
   * This is the same object as rootView, because bind assigns the cast root here instead of
   * looking up a child with that ID.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTransfer;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view8;

  /**
   * Stores views that are already resolved and does no checks, because bind calls this only after
   * every lookup has succeeded.
   */
  private ActivityCategoryChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clChoose,
      @NonNull ConstraintLayout clDelete, @NonNull ConstraintLayout clEdit,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTransfer,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivEdit, @NonNull ImageView ivIcon,
      @NonNull ImageView ivTransfer, @NonNull RecyclerView rvCategory,
      @NonNull TextView tvCategory, @NonNull TextView tvExplain, @NonNull TextView tvTitle,
      @NonNull View view8) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.clAll = clAll;
    this.clBack = clBack;
    this.clChoose = clChoose;
    this.clDelete = clDelete;
    this.clEdit = clEdit;
    this.clTop = clTop;
    this.clTransfer = clTransfer;
    this.constraintLayout6 = constraintLayout6;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.ivTransfer = ivTransfer;
    this.rvCategory = rvCategory;
    this.tvCategory = tvCategory;
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
    this.view8 = view8;
  }

  /**
   * Meets the ViewBinding contract by returning the top of the tree that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a hierarchy.
   */
  @NonNull
  public static ActivityCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, so the view is attached at most once, just below.
    View root = inflater.inflate(R.layout.activity_category_child, parent, false);
    // If attachToParent is true, parent must be non-null, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child with ViewBindings.findChildViewById, which searches below
   * rootView, and stops at the first one that is absent. For example, if cl_add is found but
   * cl_back is not, the cl_choose lookup and every later one never run, and the exception names
   * cl_back.
   */
  @NonNull
  public static ActivityCategoryChildBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // The labeled block gives all lookups one exit. Each break skips the return and reaches the
    // error code after the block, and each break comes right after an assignment to id, so id
    // always names the view that failed.
    missingId: {
      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      // The root itself becomes clAll. If rootView is not a ConstraintLayout, this cast throws
      // ClassCastException instead of the NullPointerException below. A root that also lacks
      // cl_add reports cl_add first, because that lookup runs earlier.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_choose;
      ConstraintLayout clChoose = ViewBindings.findChildViewById(rootView, id);
      if (clChoose == null) {
        break missingId;
      }

      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_transfer;
      ConstraintLayout clTransfer = ViewBindings.findChildViewById(rootView, id);
      if (clTransfer == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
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

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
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

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for the rootView field, so
      // rootView and clAll hold the same object.
      return new ActivityCategoryChildBinding((ConstraintLayout) rootView, clAdd, clAll, clBack,
          clChoose, clDelete, clEdit, clTop, clTransfer, constraintLayout6, ivAdd, ivBack, ivDelete,
          ivEdit, ivIcon, ivTransfer, rvCategory, tvCategory, tvExplain, tvTitle, view8);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message names the view, for example ending in id/cl_back, rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
