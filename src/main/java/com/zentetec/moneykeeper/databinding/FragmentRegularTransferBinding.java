/*
 * Gives typed access to the views of the layout inflated from R.layout.fragment_regular_transfer.
 * The inflate overloads inflate that layout, attach it to a parent if asked, and then hand the
 * root to bind. bind looks up each required id below the root in a fixed order and either returns
 * a new instance or throws a NullPointerException naming the first id it could not find. Instances
 * come only from bind through the private constructor, and each reference is final, so a binding
 * never changes after it is built. Callers get the outermost view from getRoot and reach the inner
 * widgets through the public fields.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view.view.CalculatorView;

/**
 * A binding is a fixed snapshot of view references. Inflating or binding the same tree again
 * yields a separate instance that points at the same views, and nothing here re-queries the
 * hierarchy afterwards.
 */
public final class FragmentRegularTransferBinding implements ViewBinding {
  /**
   * Holds the same object as clAllPage, because bind casts the view it was given to
   * ConstraintLayout for both fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final ConstraintLayout clAll;

  /**
   * This field is not found by id. bind takes it from the root view passed in, so it is always
   * identical to rootView.
   */
  @NonNull
  public final ConstraintLayout clAllPage;

  @NonNull
  public final ConstraintLayout clAllWrapper;

  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clEnd;

  @NonNull
  public final ConstraintLayout clExpense;

  @NonNull
  public final ConstraintLayout clExpenseAccount;

  @NonNull
  public final ConstraintLayout clExpenseNumber;

  @NonNull
  public final ConstraintLayout clFee;

  @NonNull
  public final ConstraintLayout clFrequency;

  @NonNull
  public final ConstraintLayout clIncome;

  @NonNull
  public final ConstraintLayout clIncomeAccount;

  @NonNull
  public final ConstraintLayout clInformation;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clProject;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTransfer;

  @NonNull
  public final EditText etFee;

  @NonNull
  public final EditText etName;

  /**
   * A Guideline is a ConstraintLayout positioning helper rather than a visible widget. bind still
   * treats it as required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageView ivExpenseAccount;

  @NonNull
  public final ImageView ivIncomeAccount;

  @NonNull
  public final ImageView ivTransfer;

  /**
   * ll1 to ll5 are all required, like every other field. Renaming or removing any of them in the
   * layout makes bind fail at that lookup.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  /**
   * radioChoose, radioCount and radioDate are looked up on their own. bind does not check that the
   * two buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioChoose;

  @NonNull
  public final RadioButton radioCount;

  @NonNull
  public final RadioButton radioDate;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountStr;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateStr;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndStr;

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
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvFrequencyStr;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeAccount;

  @NonNull
  public final TextView tvIncomeCurrency;

  @NonNull
  public final TextView tvIncomeMoney;

  @NonNull
  public final TextView tvNameStr;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectStr;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartStr;

  /**
   * Typed as plain View, so callers must cast before using anything specific to a widget.
   */
  @NonNull
  public final View view6;

  /**
   * The declared type drives the implicit cast in bind. If the layout's view_calculator is some
   * other class, bind throws ClassCastException where it assigns the lookup result, not the
   * missing-view error.
   */
  @NonNull
  public final CalculatorView viewCalculator;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument list in bind exactly. Many neighbours share a type (ConstraintLayout, TextView), so
   * swapping two arguments would still compile but wire a field to the wrong view.
   */
  private FragmentRegularTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clAllPage, @NonNull ConstraintLayout clAllWrapper,
      @NonNull ConstraintLayout clCount, @NonNull ConstraintLayout clDate,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clEnd,
      @NonNull ConstraintLayout clExpense, @NonNull ConstraintLayout clExpenseAccount,
      @NonNull ConstraintLayout clExpenseNumber, @NonNull ConstraintLayout clFee,
      @NonNull ConstraintLayout clFrequency, @NonNull ConstraintLayout clIncome,
      @NonNull ConstraintLayout clIncomeAccount, @NonNull ConstraintLayout clInformation,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clProject,
      @NonNull ConstraintLayout clStart, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clTransfer, @NonNull EditText etFee, @NonNull EditText etName,
      @NonNull Guideline guideline50, @NonNull ImageView ivExpenseAccount,
      @NonNull ImageView ivIncomeAccount, @NonNull ImageView ivTransfer,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull RadioGroup radioChoose,
      @NonNull RadioButton radioCount, @NonNull RadioButton radioDate, @NonNull TextView tvCount,
      @NonNull TextView tvCountStr, @NonNull TextView tvDate, @NonNull TextView tvDateStr,
      @NonNull TextView tvEnd, @NonNull TextView tvEndStr, @NonNull TextView tvExpense,
      @NonNull TextView tvExpenseAccount, @NonNull TextView tvExpenseCurrency,
      @NonNull TextView tvExpenseMoney, @NonNull TextView tvFeeStr,
      @NonNull TextView tvFrequency, @NonNull TextView tvFrequencyStr, @NonNull TextView tvIncome,
      @NonNull TextView tvIncomeAccount, @NonNull TextView tvIncomeCurrency,
      @NonNull TextView tvIncomeMoney, @NonNull TextView tvNameStr, @NonNull TextView tvProject,
      @NonNull TextView tvProjectStr, @NonNull TextView tvStart, @NonNull TextView tvStartStr,
      @NonNull View view6, @NonNull CalculatorView viewCalculator) {
    // Only stores references. No view is copied, changed or checked again here, since bind has
    // already rejected nulls.
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.clAll = clAll;
    this.clAllPage = clAllPage;
    this.clAllWrapper = clAllWrapper;
    this.clCount = clCount;
    this.clDate = clDate;
    this.clEmpty = clEmpty;
    this.clEnd = clEnd;
    this.clExpense = clExpense;
    this.clExpenseAccount = clExpenseAccount;
    this.clExpenseNumber = clExpenseNumber;
    this.clFee = clFee;
    this.clFrequency = clFrequency;
    this.clIncome = clIncome;
    this.clIncomeAccount = clIncomeAccount;
    this.clInformation = clInformation;
    this.clName = clName;
    this.clProject = clProject;
    this.clStart = clStart;
    this.clTop = clTop;
    this.clTransfer = clTransfer;
    this.etFee = etFee;
    this.etName = etName;
    this.guideline50 = guideline50;
    this.ivExpenseAccount = ivExpenseAccount;
    this.ivIncomeAccount = ivIncomeAccount;
    this.ivTransfer = ivTransfer;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.radioChoose = radioChoose;
    this.radioCount = radioCount;
    this.radioDate = radioDate;
    this.tvCount = tvCount;
    this.tvCountStr = tvCountStr;
    this.tvDate = tvDate;
    this.tvDateStr = tvDateStr;
    this.tvEnd = tvEnd;
    this.tvEndStr = tvEndStr;
    this.tvExpense = tvExpense;
    this.tvExpenseAccount = tvExpenseAccount;
    this.tvExpenseCurrency = tvExpenseCurrency;
    this.tvExpenseMoney = tvExpenseMoney;
    this.tvFeeStr = tvFeeStr;
    this.tvFrequency = tvFrequency;
    this.tvFrequencyStr = tvFrequencyStr;
    this.tvIncome = tvIncome;
    this.tvIncomeAccount = tvIncomeAccount;
    this.tvIncomeCurrency = tvIncomeCurrency;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvNameStr = tvNameStr;
    this.tvProject = tvProject;
    this.tvProjectStr = tvProjectStr;
    this.tvStart = tvStart;
    this.tvStartStr = tvStartStr;
    this.view6 = view6;
    this.viewCalculator = viewCalculator;
  }

  /**
   * Meets the ViewBinding contract by returning the outermost view of the inflated tree, which is
   * also the object held in clAllPage.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. Because LayoutInflater has no parent to build
   * params from, the root's layout_ attributes from the XML are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentRegularTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it supplies the LayoutParams type for the root even if attachToParent
   * is false. When attachToParent is true, parent must be non-null, because the code calls addView
   * on it directly.
   */
  @NonNull
  public static FragmentRegularTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. Attaching is then done by hand below, so this
    // method returns the inflated root rather than the parent that LayoutInflater would return if
    // it attached.
    View root = inflater.inflate(R.layout.fragment_regular_transfer, parent, false);
    if (attachToParent) {
      // Runs before bind. If a required view is missing, the root has already been added to the
      // parent by the time bind throws.
      parent.addView(root);
    }
    // The returned binding wraps the new root whether or not it was attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every required id as a descendant. Otherwise
   * bind fails as follows: a missing id throws NullPointerException, and a non-ConstraintLayout
   * root throws ClassCastException at the clAllPage cast, provided btn_delete and cl_all were
   * found first.
   */
  @NonNull
  public static FragmentRegularTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out so that id can be reported.
    int id;
    // Labelled block. On success control returns from inside it. Any break jumps past it to the
    // error path, with id still holding the value set just before the failed lookup.
    missingId: {
      // id is assigned before every lookup so that a break reports the lookup that failed. Lookups
      // run in a fixed order, so if both cl_fee and et_name are missing, only cl_fee is named.
      id = R.id.btn_delete;
      // findChildViewById searches the children of rootView, not rootView itself. The result is
      // cast to the declared local type at this assignment.
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      // Taken straight from the argument, with no lookup, null check or id update. The root cannot
      // be found by searching its own children, and a failed cast here raises ClassCastException
      // rather than the missing-view message.
      ConstraintLayout clAllPage = (ConstraintLayout) rootView;

      id = R.id.cl_all_wrapper;
      ConstraintLayout clAllWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clAllWrapper == null) {
        break missingId;
      }

      id = R.id.cl_count;
      ConstraintLayout clCount = ViewBindings.findChildViewById(rootView, id);
      if (clCount == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_end;
      ConstraintLayout clEnd = ViewBindings.findChildViewById(rootView, id);
      if (clEnd == null) {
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

      id = R.id.cl_fee;
      ConstraintLayout clFee = ViewBindings.findChildViewById(rootView, id);
      if (clFee == null) {
        break missingId;
      }

      id = R.id.cl_frequency;
      ConstraintLayout clFrequency = ViewBindings.findChildViewById(rootView, id);
      if (clFrequency == null) {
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

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_project;
      ConstraintLayout clProject = ViewBindings.findChildViewById(rootView, id);
      if (clProject == null) {
        break missingId;
      }

      id = R.id.cl_start;
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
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
      // An EditText lookup works like the others. A view with this id but another class gives
      // ClassCastException, not a break.
      EditText etFee = ViewBindings.findChildViewById(rootView, id);
      if (etFee == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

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

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.radio_choose;
      // The group and its two buttons are found independently. A layout that moves the buttons out
      // of the group still binds successfully.
      RadioGroup radioChoose = ViewBindings.findChildViewById(rootView, id);
      if (radioChoose == null) {
        break missingId;
      }

      id = R.id.radio_count;
      RadioButton radioCount = ViewBindings.findChildViewById(rootView, id);
      if (radioCount == null) {
        break missingId;
      }

      id = R.id.radio_date;
      RadioButton radioDate = ViewBindings.findChildViewById(rootView, id);
      if (radioDate == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_str;
      TextView tvCountStr = ViewBindings.findChildViewById(rootView, id);
      if (tvCountStr == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_str;
      TextView tvDateStr = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStr == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_str;
      TextView tvEndStr = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStr == null) {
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

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_frequency_str;
      TextView tvFrequencyStr = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyStr == null) {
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

      id = R.id.tv_name_str;
      TextView tvNameStr = ViewBindings.findChildViewById(rootView, id);
      if (tvNameStr == null) {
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

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_str;
      TextView tvStartStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStr == null) {
        break missingId;
      }

      id = R.id.view6;
      // Declared as View, so any view class carrying this id satisfies the lookup.
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_calculator;
      // This is the last lookup. Reaching the return below means all the required ids were found.
      CalculatorView viewCalculator = ViewBindings.findChildViewById(rootView, id);
      if (viewCalculator == null) {
        break missingId;
      }

      // Casts rootView again for the root field, so rootView and clAllPage end up as the same
      // reference. The arguments must line up one-to-one with the constructor's parameter list.
      return new FragmentRegularTransferBinding((ConstraintLayout) rootView, btnDelete, clAll,
          clAllPage, clAllWrapper, clCount, clDate, clEmpty, clEnd, clExpense, clExpenseAccount,
          clExpenseNumber, clFee, clFrequency, clIncome, clIncomeAccount, clInformation, clName,
          clProject, clStart, clTop, clTransfer, etFee, etName, guideline50, ivExpenseAccount,
          ivIncomeAccount, ivTransfer, ll1, ll2, ll3, ll4, ll5, radioChoose, radioCount, radioDate,
          tvCount, tvCountStr, tvDate, tvDateStr, tvEnd, tvEndStr, tvExpense, tvExpenseAccount,
          tvExpenseCurrency, tvExpenseMoney, tvFeeStr, tvFrequency, tvFrequencyStr, tvIncome,
          tvIncomeAccount, tvIncomeCurrency, tvIncomeMoney, tvNameStr, tvProject, tvProjectStr,
          tvStart, tvStartStr, view6, viewCalculator);
    }
    // Reached only through a break. getResourceName turns the numeric id into the package:id/entry
    // form; for example, a missing et_name gives a name ending in id/et_name. If id is not a valid
    // resource, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller gets either a complete binding or an
    // exception, which is what lets all the fields be @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
