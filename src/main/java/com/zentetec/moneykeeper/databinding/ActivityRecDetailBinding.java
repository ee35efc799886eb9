/*
 * Wraps the views of the activity_rec_detail layout in one object so callers reach each child
 * through a typed final field instead of repeated id lookups. Callers either use an inflate
 * overload, which inflates the layout and passes its root to bind, or call bind directly on a root
 * they already have. bind resolves every child by id and only then calls the private constructor,
 * so a returned instance never holds a null field. The first child it cannot find stops the
 * lookups and raises an exception naming that id.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ActivityRecDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind stores this same object in clAll as well, so both fields
   * always refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up as a child: bind takes it by casting the root itself.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clLeftArrow;

  @NonNull
  public final ConstraintLayout clRightArrow;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so the only way to get an instance is through bind, after every child lookup has
   * succeeded.
   */
  private ActivityRecDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clBack,
      @NonNull ConstraintLayout clLeftArrow, @NonNull ConstraintLayout clRightArrow,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llYear, @NonNull RecyclerView rvDetail,
      @NonNull TextView tvBalance, @NonNull TextView tvDuration, @NonNull TextView tvItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clBack = clBack;
    this.clLeftArrow = clLeftArrow;
    this.clRightArrow = clRightArrow;
    this.clSearch = clSearch;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivSearch = ivSearch;
    this.llYear = llYear;
    this.rvDetail = rvDetail;
    this.tvBalance = tvBalance;
    this.tvDuration = tvDuration;
    this.tvItem = tvItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent instead of the layout root; attaching is done separately below so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.activity_rec_detail, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; with a null parent this call throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup and throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout cl_all = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that after a break it names exactly the view that was
      // not found; e.g. if cl_back exists but cl_left_arrow does not, id holds R.id.cl_left_arrow
      // when control reaches the throw.
      id = R.id.cl_back;
      // findChildViewById searches below the root, not the root itself, and the result is cast to
      // the declared type, so a view with this id but another class fails with ClassCastException
      // rather than taking the missing-view path.
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_left_arrow;
      ConstraintLayout clLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (clLeftArrow == null) {
        break missingId;
      }

      id = R.id.cl_right_arrow;
      ConstraintLayout clRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (clRightArrow == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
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

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; rootView and cl_all are the same
      // object passed twice.
      return new ActivityRecDetailBinding((ConstraintLayout) rootView, cl_all, clBack,
          clLeftArrow, clRightArrow, clSearch, clTop, ivBack, ivLeft, ivRight, ivSearch, llYear,
          rvDetail, tvBalance, tvDuration, tvItem, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required child fails here at bind time instead of later when the field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
