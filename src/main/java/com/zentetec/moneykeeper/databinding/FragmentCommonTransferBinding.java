/*
 * Builds a typed holder for the views of the fragment_common_transfer layout so callers can reach
 * them without doing their own lookups. Both inflate methods inflate the layout and pass its root
 * to bind. bind fetches each required view by id in a fixed order and stops at the first one that
 * is absent. On success it passes every view to the private constructor, which stores them in
 * final fields; on a gap it throws with the resource name of the missing id. Nothing else is kept,
 * so each inflate or bind call yields a new, independent holder.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view.view.CalculatorView;

/**
 * Instances come only from inflate or bind, since the constructor is private; every field refers
 * to a view inside one inflated tree and is fixed once set.
 */
public final class FragmentCommonTransferBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; it is the same object as clAllPage.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clAll;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and rootView
   * always hold the same reference.
   */
  @NonNull
  public final ConstraintLayout clAllPage;

  @NonNull
  public final ConstraintLayout clAllWrapper;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clExpense;

  @NonNull
  public final ConstraintLayout clExpenseAccount;

  @NonNull
  public final ConstraintLayout clExpenseNumber;

  @NonNull
  public final ConstraintLayout clIncome;

  @NonNull
  public final ConstraintLayout clIncomeAccount;

  @NonNull
  public final ConstraintLayout clInformation;

  @NonNull
  public final ConstraintLayout clMark;

  @NonNull
  public final ConstraintLayout clNote;

  @NonNull
  public final ConstraintLayout clProject;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTransfer;

  @NonNull
  public final EditText etFee;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageView ivExpenseAccount;

  @NonNull
  public final ImageView ivIncomeAccount;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvExpense;

  @NonNull
  public final TextView tvExpenseAccount;

  @NonNull
  public final TextView tvExpenseCurrency;

  @NonNull
  public final TextView tvExpenseMoney;

  @NonNull
  public final TextView tvFeeStr;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeAccount;

  @NonNull
  public final TextView tvIncomeCurrency;

  @NonNull
  public final TextView tvIncomeMoney;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectStr;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View view6;

  @NonNull
  public final CalculatorView viewCalculator;

  /**
   * Parameters follow the field order and bind passes them by position, so reordering parameters
   * of the same type here without changing the call in bind would silently swap fields, since many
   * share the ConstraintLayout or TextView type.
   */
  private FragmentCommonTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clAllPage, @NonNull ConstraintLayout clAllWrapper,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clExpense,
      @NonNull ConstraintLayout clExpenseAccount, @NonNull ConstraintLayout clExpenseNumber,
      @NonNull ConstraintLayout clIncome, @NonNull ConstraintLayout clIncomeAccount,
      @NonNull ConstraintLayout clInformation, @NonNull ConstraintLayout clMark,
      @NonNull ConstraintLayout clNote, @NonNull ConstraintLayout clProject,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTransfer,
      @NonNull EditText etFee, @NonNull EditText etNote, @NonNull Guideline guideline50,
      @NonNull ImageView ivExpenseAccount, @NonNull ImageView ivIncomeAccount,
      @NonNull ImageView ivTransfer, @NonNull LinearLayout ll1, @NonNull TextView tvAgain,
      @NonNull TextView tvExpense, @NonNull TextView tvExpenseAccount,
      @NonNull TextView tvExpenseCurrency, @NonNull TextView tvExpenseMoney,
      @NonNull TextView tvFeeStr, @NonNull TextView tvIncome, @NonNull TextView tvIncomeAccount,
      @NonNull TextView tvIncomeCurrency, @NonNull TextView tvIncomeMoney,
      @NonNull TextView tvProject, @NonNull TextView tvProjectStr, @NonNull TextView tvSave,
      @NonNull View view6, @NonNull CalculatorView viewCalculator) {
    // Plain assignments only; bind never reaches this constructor unless every looked-up view is
    // non-null.
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.clAll = clAll;
    this.clAllPage = clAllPage;
    this.clAllWrapper = clAllWrapper;
    this.clBottom = clBottom;
    this.clExpense = clExpense;
    this.clExpenseAccount = clExpenseAccount;
    this.clExpenseNumber = clExpenseNumber;
    this.clIncome = clIncome;
    this.clIncomeAccount = clIncomeAccount;
    this.clInformation = clInformation;
    this.clMark = clMark;
    this.clNote = clNote;
    this.clProject = clProject;
    this.clTop = clTop;
    this.clTransfer = clTransfer;
    this.etFee = etFee;
    this.etNote = etNote;
    this.guideline50 = guideline50;
    this.ivExpenseAccount = ivExpenseAccount;
    this.ivIncomeAccount = ivIncomeAccount;
    this.ivTransfer = ivTransfer;
    this.ll1 = ll1;
    this.tvAgain = tvAgain;
    this.tvExpense = tvExpense;
    this.tvExpenseAccount = tvExpenseAccount;
    this.tvExpenseCurrency = tvExpenseCurrency;
    this.tvExpenseMoney = tvExpenseMoney;
    this.tvFeeStr = tvFeeStr;
    this.tvIncome = tvIncome;
    this.tvIncomeAccount = tvIncomeAccount;
    this.tvIncomeCurrency = tvIncomeCurrency;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvProject = tvProject;
    this.tvProjectStr = tvProjectStr;
    this.tvSave = tvSave;
    this.view6 = view6;
    this.viewCalculator = viewCalculator;
  }

  /**
   * Satisfies ViewBinding; the narrowed return type lets callers use the root as a
   * ConstraintLayout without casting.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for callers with no parent: the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  public static @NonNull FragmentCommonTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView directly and would throw a NullPointerException.
   */
  public static @NonNull FragmentCommonTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns the layout's own root rather than
    // parent; passing parent still lets the root get layout params suited to it, and any
    // attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_common_transfer, parent, false);
    // Attaching before bind does not change the lookups, because bind searches only beneath root,
    // not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as the NullPointerException from bind, possibly after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, such as a fragment's existing view. rootView must be
   * a ConstraintLayout or the casts below throw ClassCastException. Each lookup result is assigned
   * to its declared type, so a view of another class under an expected id also fails with
   * ClassCastException rather than with the missing-view error.
   */
  public static @NonNull FragmentCommonTransferBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before every lookup so that, when a lookup fails and
    // control leaves the block, it still names the view that was not found.
    int id;
    // Labeled block used as a forward jump: any break skips the return and lands on the error path
    // after the block, so the return inside must stay the only way out on success.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
      // Example: if the layout lacked cl_expense but had every view before it, the first four
      // lookups succeed and the fifth returns null. id then stays R.id.cl_expense, and the error
      // names that id.
      id = R.id.cl_account;
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      // The root is taken directly, with no search, because the child search never matches
      // rootView itself.
      ConstraintLayout clAllPage = (ConstraintLayout) rootView;

      id = R.id.cl_all_wrapper;
      ConstraintLayout clAllWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clAllWrapper == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_expense;
      ConstraintLayout clExpense = ViewBindings.findChildViewById(rootView, id);
      if (clExpense == null) {
        break missingId;
      }

      id = R.id.cl_expense_account;
      ConstraintLayout clExpenseAccount = ViewBindings.findChildViewById(rootView, id);
      if (clExpenseAccount == null) {
        break missingId;
      }

      id = R.id.cl_expense_number;
      ConstraintLayout clExpenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (clExpenseNumber == null) {
        break missingId;
      }

      id = R.id.cl_income;
      ConstraintLayout clIncome = ViewBindings.findChildViewById(rootView, id);
      if (clIncome == null) {
        break missingId;
      }

      id = R.id.cl_income_account;
      ConstraintLayout clIncomeAccount = ViewBindings.findChildViewById(rootView, id);
      if (clIncomeAccount == null) {
        break missingId;
      }

      id = R.id.cl_information;
      ConstraintLayout clInformation = ViewBindings.findChildViewById(rootView, id);
      if (clInformation == null) {
        break missingId;
      }

      id = R.id.cl_mark;
      ConstraintLayout clMark = ViewBindings.findChildViewById(rootView, id);
      if (clMark == null) {
        break missingId;
      }

      id = R.id.cl_note;
      ConstraintLayout clNote = ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      id = R.id.cl_project;
      ConstraintLayout clProject = ViewBindings.findChildViewById(rootView, id);
      if (clProject == null) {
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

      id = R.id.et_fee;
      EditText etFee = ViewBindings.findChildViewById(rootView, id);
      if (etFee == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      // Looked up like every other entry, so it must sit somewhere beneath the root; its presence
      // is required even though only the reference is stored.
      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.iv_expense_account;
      ImageView ivExpenseAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivExpenseAccount == null) {
        break missingId;
      }

      id = R.id.iv_income_account;
      ImageView ivIncomeAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeAccount == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_expense;
      TextView tvExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvExpense == null) {
        break missingId;
      }

      id = R.id.tv_expense_account;
      TextView tvExpenseAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseAccount == null) {
        break missingId;
      }

      id = R.id.tv_expense_currency;
      TextView tvExpenseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseCurrency == null) {
        break missingId;
      }

      id = R.id.tv_expense_money;
      TextView tvExpenseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseMoney == null) {
        break missingId;
      }

      id = R.id.tv_fee_str;
      TextView tvFeeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeStr == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_account;
      TextView tvIncomeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeAccount == null) {
        break missingId;
      }

      id = R.id.tv_income_currency;
      TextView tvIncomeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeCurrency == null) {
        break missingId;
      }

      id = R.id.tv_income_money;
      TextView tvIncomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeMoney == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_project_str;
      TextView tvProjectStr = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectStr == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under this id is accepted; only its presence is
      // checked.
      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-seven searched views were found,
      // in the order listed above.
      id = R.id.view_calculator;
      CalculatorView viewCalculator = ViewBindings.findChildViewById(rootView, id);
      if (viewCalculator == null) {
        break missingId;
      }

      // The root goes in twice: once cast as the rootView field and once through clAllPage, which
      // is the same object.
      return new FragmentCommonTransferBinding((ConstraintLayout) rootView, clAccount, clAll,
          clAllPage, clAllWrapper, clBottom, clExpense, clExpenseAccount, clExpenseNumber, clIncome,
          clIncomeAccount, clInformation, clMark, clNote, clProject, clTop, clTransfer, etFee,
          etNote, guideline50, ivExpenseAccount, ivIncomeAccount, ivTransfer, ll1, tvAgain,
          tvExpense, tvExpenseAccount, tvExpenseCurrency, tvExpenseMoney, tvFeeStr, tvIncome,
          tvIncomeAccount, tvIncomeCurrency, tvIncomeMoney, tvProject, tvProjectStr, tvSave, view6,
          viewCalculator);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // resource name, so the message names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial holder, so no holder from bind ever has a null field
    // behind its @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
