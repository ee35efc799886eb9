/*
 * Wraps an inflated filter layout in an object whose final fields reference 46 of its views, so
 * callers reach them without repeated lookups. inflate builds the view tree and passes its root to
 * bind. bind looks up 44 child views by id one after another, reuses the root itself for the
 * remaining two fields, and only then calls the private constructor. A missing id stops the
 * lookups at the first gap and raises NullPointerException naming that id, so a returned binding
 * never holds a null field. The class keeps no other state and never reads or writes what the
 * views display.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

/**
 * Implements ViewBinding so that code written against that interface can call getRoot without
 * knowing this layout's concrete fields.
 */
public final class ActivityFilterBinding implements ViewBinding {

  /**
   * The inflated root. bind casts it to ConstraintLayout, getRoot returns it, and clAll refers to
   * the same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final ConstraintLayout clAccount;
  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching its
   * children for a match.
   */
  @NonNull
  public final ConstraintLayout clAll;
  @NonNull
  public final ConstraintLayout clBack;
  @NonNull
  public final ConstraintLayout clCheck;
  @NonNull
  public final ConstraintLayout clDateBegin;
  @NonNull
  public final ConstraintLayout clDateEnd;
  @NonNull
  public final ConstraintLayout clExpense;
  @NonNull
  public final ConstraintLayout clIncome;
  @NonNull
  public final ConstraintLayout clKeyword;
  @NonNull
  public final ConstraintLayout clPriceMax;
  @NonNull
  public final ConstraintLayout clPriceMin;
  /**
   * The three EditText fields are only held; nothing in this class reads their text or checks what
   * was typed.
   */
  @NonNull
  public final EditText etKeyword;
  @NonNull
  public final EditText etPriceMax;
  @NonNull
  public final EditText etPriceMin;
  @NonNull
  public final ImageView ivAccount;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivCheck;
  @NonNull
  public final ImageView ivDateBegin;
  @NonNull
  public final ImageView ivDateEnd;
  @NonNull
  public final ImageView ivExpense;
  @NonNull
  public final ImageView ivIncome;
  /**
   * Declared as the androidx NestedScrollView, so the view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView nestedScrollView4;
  /**
   * Both switches use the platform android.widget.Switch type, so the layout's views with these
   * ids must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final Switch switchNormal;
  @NonNull
  public final Switch switchTransfer;
  /**
   * Kept under its layout id as it stands; bind finds it by R.id.textView9 in the same way as
   * every other field.
   */
  @NonNull
  public final TextView textView9;
  @NonNull
  public final TextView tvAccount;
  @NonNull
  public final TextView tvAccountStr;
  @NonNull
  public final TextView tvAmount;
  @NonNull
  public final TextView tvBegin;
  @NonNull
  public final TextView tvCategoryAndAccount;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvDateBegin;
  @NonNull
  public final TextView tvDateEnd;
  @NonNull
  public final TextView tvEnd;
  @NonNull
  public final TextView tvExpense;
  @NonNull
  public final TextView tvExpenseAndIncome;
  @NonNull
  public final TextView tvExpenseStr;
  @NonNull
  public final TextView tvIncome;
  @NonNull
  public final TextView tvIncomeStr;
  @NonNull
  public final TextView tvKeyword;
  @NonNull
  public final TextView tvMax;
  @NonNull
  public final TextView tvMin;
  @NonNull
  public final TextView tvNormal;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvTransfer;

  /**
   * Private so that instances come only from bind, after every argument except the reused root has
   * passed a null check. It stores each argument unchanged and does no other work.
   */
  private ActivityFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clCheck,
      @NonNull ConstraintLayout clDateBegin, @NonNull ConstraintLayout clDateEnd,
      @NonNull ConstraintLayout clExpense, @NonNull ConstraintLayout clIncome,
      @NonNull ConstraintLayout clKeyword, @NonNull ConstraintLayout clPriceMax,
      @NonNull ConstraintLayout clPriceMin, @NonNull EditText etKeyword,
      @NonNull EditText etPriceMax, @NonNull EditText etPriceMin, @NonNull ImageView ivAccount,
      @NonNull ImageView ivBack, @NonNull ImageView ivCheck, @NonNull ImageView ivDateBegin,
      @NonNull ImageView ivDateEnd, @NonNull ImageView ivExpense,
      @NonNull ImageView ivIncome, @NonNull NestedScrollView nestedScrollView4,
      @NonNull Switch switchNormal, @NonNull Switch switchTransfer, @NonNull TextView textView9,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountStr, @NonNull TextView tvAmount,
      @NonNull TextView tvBegin, @NonNull TextView tvCategoryAndAccount, @NonNull TextView tvDate,
      @NonNull TextView tvDateBegin, @NonNull TextView tvDateEnd, @NonNull TextView tvEnd,
      @NonNull TextView tvExpense, @NonNull TextView tvExpenseAndIncome,
      @NonNull TextView tvExpenseStr, @NonNull TextView tvIncome, @NonNull TextView tvIncomeStr,
      @NonNull TextView tvKeyword, @NonNull TextView tvMax, @NonNull TextView tvMin,
      @NonNull TextView tvNormal, @NonNull TextView tvTitle, @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.clAll = clAll;
    this.clBack = clBack;
    this.clCheck = clCheck;
    this.clDateBegin = clDateBegin;
    this.clDateEnd = clDateEnd;
    this.clExpense = clExpense;
    this.clIncome = clIncome;
    this.clKeyword = clKeyword;
    this.clPriceMax = clPriceMax;
    this.clPriceMin = clPriceMin;
    this.etKeyword = etKeyword;
    this.etPriceMax = etPriceMax;
    this.etPriceMin = etPriceMin;
    this.ivAccount = ivAccount;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivDateBegin = ivDateBegin;
    this.ivDateEnd = ivDateEnd;
    this.ivExpense = ivExpense;
    this.ivIncome = ivIncome;
    this.nestedScrollView4 = nestedScrollView4;
    this.switchNormal = switchNormal;
    this.switchTransfer = switchTransfer;
    this.textView9 = textView9;
    this.tvAccount = tvAccount;
    this.tvAccountStr = tvAccountStr;
    this.tvAmount = tvAmount;
    this.tvBegin = tvBegin;
    this.tvCategoryAndAccount = tvCategoryAndAccount;
    this.tvDate = tvDate;
    this.tvDateBegin = tvDateBegin;
    this.tvDateEnd = tvDateEnd;
    this.tvEnd = tvEnd;
    this.tvExpense = tvExpense;
    this.tvExpenseAndIncome = tvExpenseAndIncome;
    this.tvExpenseStr = tvExpenseStr;
    this.tvIncome = tvIncome;
    this.tvIncomeStr = tvIncomeStr;
    this.tvKeyword = tvKeyword;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvNormal = tvNormal;
    this.tvTitle = tvTitle;
    this.tvTransfer = tvTransfer;
  }

  /**
   * Returns the root that bind received, not a copy and not a child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done separately below. Passing
    // the parent still lets the inflater build layout params for the root from it. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed.
    int id;
    // Breaking out of this block skips the return and falls through to the throw below, and
    // getting through it returns a fully populated binding.
    missingId: {
      id = R.id.cl_account;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view carries the id.
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      // The root is cast and reused here without a lookup. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, after only cl_account has been checked.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      // Each lookup follows the same steps: set id first so the throw can name it, search, and on
      // null break out at once, which leaves every later id unchecked.
      id = R.id.cl_check;
      ConstraintLayout clCheck = ViewBindings.findChildViewById(rootView, id);
      if (clCheck == null) {
        break missingId;
      }

      id = R.id.cl_date_begin;
      ConstraintLayout clDateBegin = ViewBindings.findChildViewById(rootView, id);
      if (clDateBegin == null) {
        break missingId;
      }

      id = R.id.cl_date_end;
      ConstraintLayout clDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (clDateEnd == null) {
        break missingId;
      }

      id = R.id.cl_expense;
      ConstraintLayout clExpense = ViewBindings.findChildViewById(rootView, id);
      if (clExpense == null) {
        break missingId;
      }

      id = R.id.cl_income;
      ConstraintLayout clIncome = ViewBindings.findChildViewById(rootView, id);
      if (clIncome == null) {
        break missingId;
      }

      id = R.id.cl_keyword;
      ConstraintLayout clKeyword = ViewBindings.findChildViewById(rootView, id);
      if (clKeyword == null) {
        break missingId;
      }

      id = R.id.cl_price_max;
      ConstraintLayout clPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (clPriceMax == null) {
        break missingId;
      }

      id = R.id.cl_price_min;
      ConstraintLayout clPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (clPriceMin == null) {
        break missingId;
      }

      // The EditText, ImageView, scroll view and switch lookups below keep field order. Moving one
      // changes only which id is reported when several are missing at once.
      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.et_price_max;
      EditText etPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (etPriceMax == null) {
        break missingId;
      }

      id = R.id.et_price_min;
      EditText etPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (etPriceMin == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_date_begin;
      ImageView ivDateBegin = ViewBindings.findChildViewById(rootView, id);
      if (ivDateBegin == null) {
        break missingId;
      }

      id = R.id.iv_date_end;
      ImageView ivDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivDateEnd == null) {
        break missingId;
      }

      id = R.id.iv_expense;
      ImageView ivExpense = ViewBindings.findChildViewById(rootView, id);
      if (ivExpense == null) {
        break missingId;
      }

      id = R.id.iv_income;
      ImageView ivIncome = ViewBindings.findChildViewById(rootView, id);
      if (ivIncome == null) {
        break missingId;
      }

      // A view with this id that is some other scroll class passes the null check but fails the
      // typed assignment with ClassCastException.
      id = R.id.nestedScrollView4;
      NestedScrollView nestedScrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView4 == null) {
        break missingId;
      }

      id = R.id.switch_normal;
      Switch switchNormal = ViewBindings.findChildViewById(rootView, id);
      if (switchNormal == null) {
        break missingId;
      }

      id = R.id.switch_transfer;
      Switch switchTransfer = ViewBindings.findChildViewById(rootView, id);
      if (switchTransfer == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_str;
      TextView tvAccountStr = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStr == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_begin;
      TextView tvBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvBegin == null) {
        break missingId;
      }

      id = R.id.tv_category_and_account;
      TextView tvCategoryAndAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryAndAccount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_begin;
      TextView tvDateBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBegin == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_expense;
      TextView tvExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvExpense == null) {
        break missingId;
      }

      id = R.id.tv_expense_and_income;
      TextView tvExpenseAndIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseAndIncome == null) {
        break missingId;
      }

      id = R.id.tv_expense_str;
      TextView tvExpenseStr = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseStr == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_str;
      TextView tvIncomeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeStr == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup, so an error naming tv_transfer means every earlier view was
      // found.
      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Reached only when all 44 lookups returned views. rootView is cast again for the root
      // field, so rootView and clAll end up as the same instance.
      return new ActivityFilterBinding((ConstraintLayout) rootView, clAccount, clAll, clBack,
          clCheck, clDateBegin, clDateEnd, clExpense, clIncome, clKeyword, clPriceMax, clPriceMin,
          etKeyword, etPriceMax, etPriceMin, ivAccount, ivBack, ivCheck, ivDateBegin, ivDateEnd,
          ivExpense, ivIncome,
          nestedScrollView4, switchNormal, switchTransfer, textView9, tvAccount, tvAccountStr,
          tvAmount, tvBegin, tvCategoryAndAccount, tvDate, tvDateBegin, tvDateEnd, tvEnd,
          tvExpense, tvExpenseAndIncome, tvExpenseStr, tvIncome, tvIncomeStr, tvKeyword, tvMax,
          tvMin, tvNormal, tvTitle, tvTransfer);
    }
    // getResourceName returns the full package:type/entry name, so a missing et_keyword produces a
    // message that ends in :id/et_keyword.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no reference was dereferenced. Only
    // the first missing id is reported, because the lookups stop there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
