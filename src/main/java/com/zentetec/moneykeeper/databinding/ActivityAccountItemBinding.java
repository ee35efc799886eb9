/*
 * Binds the views of the activity_account_item layout to typed, final fields so callers reach them
 * without repeated lookups. Either inflate overload turns the layout resource into a view tree and
 * hands its root to bind, which looks up each required child by id in a fixed order. Only once
 * every lookup succeeds does bind build the object. The first id that finds nothing stops the
 * lookups, and bind throws a NullPointerException naming that id, so a caller never gets a partly
 * filled binding. Instances are immutable, and the root view is held twice, as rootView and as
 * clAll.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

/**
 * Holds one final reference per required view, and every field is non-null once bind returns,
 * because bind throws before construction if any lookup fails.
 */
public final class ActivityAccountItemBinding implements ViewBinding {
  /**
   * Same object as clAll, since bind passes the cast root view for both constructor parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clDots;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clExpense;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clFunctionList;

  @NonNull
  public final ConstraintLayout clIncome;

  @NonNull
  public final ConstraintLayout clInformation;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clLeftArrow;

  @NonNull
  public final ConstraintLayout clRightArrow;

  @NonNull
  public final ConstraintLayout clSee;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final Space clTopSpace;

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
  public final ImageView ivSee;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvAllAccount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExpense;

  @NonNull
  public final TextView tvExpenseMoney;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeMoney;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvMonetAll;

  @NonNull
  public final TextView tvMoneyStyle;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so the layout may use any view class under view_cover without the
   * assignment in bind failing on a cast.
   */
  @NonNull
  public final View viewCover;

  /**
   * Private, so bind is the only way to create an instance; the constructor only copies references
   * and relies on the null checks bind has already made.
   */
  private ActivityAccountItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clDelete, @NonNull ConstraintLayout clDots,
      @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clExpense,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clFunctionList,
      @NonNull ConstraintLayout clIncome, @NonNull ConstraintLayout clInformation,
      @NonNull ConstraintLayout clItem, @NonNull ConstraintLayout clLeftArrow,
      @NonNull ConstraintLayout clRightArrow, @NonNull ConstraintLayout clSee,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTopBar,
      @NonNull Space clTopSpace, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDots, @NonNull ImageView ivEdit, @NonNull ImageView ivFilter,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull ImageView ivSee,
      @NonNull ImageView ivTriangle, @NonNull LinearLayout llYear, @NonNull RecyclerView rvDetail,
      @NonNull TextView tvAllAccount, @NonNull TextView tvBalance, @NonNull TextView tvDelete,
      @NonNull TextView tvDuration, @NonNull TextView tvEdit, @NonNull TextView tvExpense,
      @NonNull TextView tvExpenseMoney, @NonNull TextView tvIncome, @NonNull TextView tvIncomeMoney,
      @NonNull TextView tvItem, @NonNull TextView tvMonetAll, @NonNull TextView tvMoneyStyle,
      @NonNull TextView tvSee, @NonNull TextView tvTitle, @NonNull View viewCover) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clBack = clBack;
    this.clBottom = clBottom;
    this.clDelete = clDelete;
    this.clDots = clDots;
    this.clEdit = clEdit;
    this.clExpense = clExpense;
    this.clFilter = clFilter;
    this.clFunctionList = clFunctionList;
    this.clIncome = clIncome;
    this.clInformation = clInformation;
    this.clItem = clItem;
    this.clLeftArrow = clLeftArrow;
    this.clRightArrow = clRightArrow;
    this.clSee = clSee;
    this.clTop = clTop;
    this.clTopBar = clTopBar;
    this.clTopSpace = clTopSpace;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivDots = ivDots;
    this.ivEdit = ivEdit;
    this.ivFilter = ivFilter;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivSee = ivSee;
    this.ivTriangle = ivTriangle;
    this.llYear = llYear;
    this.rvDetail = rvDetail;
    this.tvAllAccount = tvAllAccount;
    this.tvBalance = tvBalance;
    this.tvDelete = tvDelete;
    this.tvDuration = tvDuration;
    this.tvEdit = tvEdit;
    this.tvExpense = tvExpense;
    this.tvExpenseMoney = tvExpenseMoney;
    this.tvIncome = tvIncome;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvItem = tvItem;
    this.tvMonetAll = tvMonetAll;
    this.tvMoneyStyle = tvMoneyStyle;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
    this.viewCover = viewCover;
  }

  /**
   * Returns the layout's top-level ConstraintLayout, which is the same instance as the clAll
   * field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_* attributes get no container to build
   * layout params from, and the view is not attached anywhere; the caller has to place it itself.
   */
  @NonNull
  public static ActivityAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; a non-null parent is still
    // passed so the inflater can build layout params for the root that match the parent's type.
    View root = inflater.inflate(R.layout.activity_account_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown
    // while the new root is already a child of parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and contain every required id; lookups run top to bottom
   * in this order, so when several views are missing the exception reports the earliest one in the
   * sequence, for example cl_back before cl_bottom.
   */
  @NonNull
  public static ActivityAccountItemBinding bind(@NonNull View rootView) {
    // Fails with a ClassCastException if the root is some other view type, and this happens before
    // any id lookup.
    ConstraintLayout clAll = (ConstraintLayout) rootView;
    // Holds the id of the lookup in progress; after a break it is the id that found nothing, which
    // the code after the block turns into a resource name.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the error path, while
    // success returns from inside the block, so control never falls off the block's end.
    missingId: {
      id = R.id.cl_back;
      // findChildViewById returns a generic type inferred from the variable, so a view that has
      // the right id but the wrong class throws a ClassCastException at this assignment rather
      // than yielding null.
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under the root; breaking here skips all
      // the remaining lookups, so with cl_back absent none of the later ids is searched.
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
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

      id = R.id.cl_expense;
      ConstraintLayout clExpense = ViewBindings.findChildViewById(rootView, id);
      if (clExpense == null) {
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

      id = R.id.cl_income;
      ConstraintLayout clIncome = ViewBindings.findChildViewById(rootView, id);
      if (clIncome == null) {
        break missingId;
      }

      id = R.id.cl_information;
      ConstraintLayout clInformation = ViewBindings.findChildViewById(rootView, id);
      if (clInformation == null) {
        break missingId;
      }

      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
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

      id = R.id.cl_see;
      ConstraintLayout clSee = ViewBindings.findChildViewById(rootView, id);
      if (clSee == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.cl_top_space;
      Space clTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (clTopSpace == null) {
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

      id = R.id.iv_see;
      ImageView ivSee = ViewBindings.findChildViewById(rootView, id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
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

      id = R.id.tv_all_account;
      TextView tvAllAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAccount == null) {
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

      id = R.id.tv_expense;
      TextView tvExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvExpense == null) {
        break missingId;
      }

      id = R.id.tv_expense_money;
      TextView tvExpenseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseMoney == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_money;
      TextView tvIncomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeMoney == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_monet_all;
      TextView tvMonetAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMonetAll == null) {
        break missingId;
      }

      id = R.id.tv_money_style;
      TextView tvMoneyStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyStyle == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last required lookup; getting past its check means every local about to be passed to the
      // constructor is non-null.
      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // rootView is cast again and passed for both the rootView and clAll parameters, so those two
      // fields always hold the same object.
      return new ActivityAccountItemBinding((ConstraintLayout) rootView, clAll, clBack, clBottom,
          clDelete, clDots, clEdit, clExpense, clFilter, clFunctionList, clIncome, clInformation,
          clItem, clLeftArrow, clRightArrow, clSee, clTop, clTopBar, clTopSpace, ivBack, ivDelete,
          ivDots, ivEdit, ivFilter, ivLeft, ivRight, ivSee, ivTriangle, llYear, rvDetail,
          tvAllAccount, tvBalance, tvDelete, tvDuration, tvEdit, tvExpense, tvExpenseMoney,
          tvIncome, tvIncomeMoney, tvItem, tvMonetAll, tvMoneyStyle, tvSee, tvTitle, viewCover);
    }
    // Only reached through a break. The message carries the full resource name, for example
    // "Missing required view with ID: com.zentetec.moneykeeper:id/cl_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
