/*
 * Gives typed, final references to the views of R.layout.fragment_search_filter so callers can
 * reach them without repeated lookups. Both inflate overloads build the layout and pass its root
 * to bind, and bind is also the entry point when a view tree already exists. bind resolves each
 * required child by ID in a fixed order and stops at the first ID it cannot find, throwing a
 * NullPointerException that names it. Only a complete set of views reaches the private
 * constructor, so a binding object never has a missing view. Each instance stays tied to the one
 * view tree it was built from.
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
 * Implementing ViewBinding lets code written against that interface get the root through getRoot
 * without knowing this layout's fields.
 */
public final class FragmentSearchFilterBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountLayout;

  /**
   * Same object as rootView: bind assigns it from the root itself because
   * ViewBindings.findChildViewById searches only below the view it is given and would never match
   * the root's own ID.
   */
  @NonNull
  public final ConstraintLayout allLayout;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final ConstraintLayout checkLayout;

  @NonNull
  public final ConstraintLayout dateBeginLayout;

  @NonNull
  public final ConstraintLayout dateEndLayout;

  @NonNull
  public final ConstraintLayout expenseLayout;

  @NonNull
  public final ConstraintLayout incomeLayout;

  @NonNull
  public final ConstraintLayout priceMaxLayout;

  @NonNull
  public final ConstraintLayout priceMinLayout;

  /**
   * Bound from R.id.et_price_max. Field names here differ from the layout IDs, so when an ID is
   * renamed in the XML, find its lookup in bind rather than searching for the field name.
   */
  @NonNull
  public final EditText priceMaxEdit;

  @NonNull
  public final EditText priceMinEdit;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView expenseIcon;

  @NonNull
  public final ImageView incomeIcon;

  /**
   * Bound from R.id.nestedScrollView4. The views inside it are still found, because the child
   * lookup searches at any depth below the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is the platform android.widget.Switch, so a layout that declares a different switch class
   * for this ID must also change the field and lookup types here.
   */
  @NonNull
  public final Switch normalSwitch;

  @NonNull
  public final Switch transferSwitch;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView accountStrText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView beginText;

  @NonNull
  public final TextView categoryAndAccountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateBeginText;

  @NonNull
  public final TextView dateEndText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView expenseText;

  @NonNull
  public final TextView expenseAndIncomeText;

  @NonNull
  public final TextView expenseStrText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView incomeStrText;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView normalText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView transferText;

  /**
   * Private, so instances come only from bind. Arguments arrive in the order bind resolves them,
   * and clAll is the root view passed a second time.
   */
  private FragmentSearchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clCheck,
      @NonNull ConstraintLayout clDateBegin, @NonNull ConstraintLayout clDateEnd,
      @NonNull ConstraintLayout clExpense, @NonNull ConstraintLayout clIncome,
      @NonNull ConstraintLayout clPriceMax, @NonNull ConstraintLayout clPriceMin,
      @NonNull EditText etPriceMax, @NonNull EditText etPriceMin, @NonNull ImageView ivAccount,
      @NonNull ImageView ivBack, @NonNull ImageView ivCheck, @NonNull ImageView ivExpense,
      @NonNull ImageView ivIncome, @NonNull NestedScrollView nestedScrollView4,
      @NonNull Switch switchNormal, @NonNull Switch switchTransfer, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountStr, @NonNull TextView tvAmount, @NonNull TextView tvBegin,
      @NonNull TextView tvCategoryAndAccount, @NonNull TextView tvDate,
      @NonNull TextView tvDateBegin, @NonNull TextView tvDateEnd, @NonNull TextView tvEnd,
      @NonNull TextView tvExpense, @NonNull TextView tvExpenseAndIncome,
      @NonNull TextView tvExpenseStr, @NonNull TextView tvIncome, @NonNull TextView tvIncomeStr,
      @NonNull TextView tvMax, @NonNull TextView tvMin, @NonNull TextView tvNormal,
      @NonNull TextView tvTitle, @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.accountLayout = clAccount;
    this.allLayout = clAll;
    this.backLayout = clBack;
    this.checkLayout = clCheck;
    this.dateBeginLayout = clDateBegin;
    this.dateEndLayout = clDateEnd;
    this.expenseLayout = clExpense;
    this.incomeLayout = clIncome;
    this.priceMaxLayout = clPriceMax;
    this.priceMinLayout = clPriceMin;
    this.priceMaxEdit = etPriceMax;
    this.priceMinEdit = etPriceMin;
    this.accountIcon = ivAccount;
    this.backIcon = ivBack;
    this.checkIcon = ivCheck;
    this.expenseIcon = ivExpense;
    this.incomeIcon = ivIncome;
    this.scrollView = nestedScrollView4;
    this.normalSwitch = switchNormal;
    this.transferSwitch = switchTransfer;
    this.accountText = tvAccount;
    this.accountStrText = tvAccountStr;
    this.amountText = tvAmount;
    this.beginText = tvBegin;
    this.categoryAndAccountText = tvCategoryAndAccount;
    this.dateText = tvDate;
    this.dateBeginText = tvDateBegin;
    this.dateEndText = tvDateEnd;
    this.endText = tvEnd;
    this.expenseText = tvExpense;
    this.expenseAndIncomeText = tvExpenseAndIncome;
    this.expenseStrText = tvExpenseStr;
    this.incomeText = tvIncome;
    this.incomeStrText = tvIncomeStr;
    this.maxText = tvMax;
    this.minText = tvMin;
    this.normalText = tvNormal;
    this.titleText = tvTitle;
    this.transferText = tvTransfer;
  }

  /**
   * The covariant return type narrows ViewBinding's View to ConstraintLayout, so callers need no
   * cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until some caller adds it to one.
   */
  @NonNull
  public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given. The parent only supplies layout
    // params here. With true, inflate would return the parent instead of the layout root, and bind
    // would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_search_filter, parent, false);
    // Attaching happens before bind, so if a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is followed by a null check that breaks out of the labelled block. The code after
   * the block runs only when some view was not found.
   */
  @NonNull
  public static FragmentSearchFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.cl_account;
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      // No lookup is made for clAll. The cast to ConstraintLayout runs after cl_account has been
      // found and before cl_back is checked.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      // Example: if cl_account is found but cl_back is not, id is left as R.id.cl_back when the
      // break runs, and the exception message names that resource rather than any later one.
      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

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

      // Lookup order follows the field order rather than the layout order. When several views are
      // missing, only the first one in this sequence is reported.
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

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so every @NonNull field receives a
      // real view.
      return new FragmentSearchFilterBinding((ConstraintLayout) rootView, clAccount, clAll, clBack,
          clCheck, clDateBegin, clDateEnd, clExpense, clIncome, clPriceMax, clPriceMin, etPriceMax,
          etPriceMin, ivAccount, ivBack, ivCheck, ivExpense, ivIncome, nestedScrollView4,
          switchNormal, switchTransfer, tvAccount, tvAccountStr, tvAmount, tvBegin,
          tvCategoryAndAccount, tvDate, tvDateBegin, tvDateEnd, tvEnd, tvExpense,
          tvExpenseAndIncome, tvExpenseStr, tvIncome, tvIncomeStr, tvMax, tvMin, tvNormal, tvTitle,
          tvTransfer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which can be matched
    // against the layout XML far more easily than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
