/*
 * Binds the fragment_account layout to typed fields. These cover a summary area with income and
 * expense groups and their amount texts, add, eye and sort controls, a RecyclerView, a
 * ComposeView, two guidelines, spaces and a tutorial-area view. Instances come only from bind,
 * which callers reach either directly with an inflated root or through the inflate overloads,
 * which inflate fragment_account first. bind checks twenty-eight child ids in a fixed order and
 * stops at the first one that is missing, while the root itself fills both rootView and clAll.
 * Once built, the object only hands out these final references.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

/**
 * Every field is final and non-null, because the private constructor is called only after bind has
 * found every view.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * This is the same object as clAll, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnAdd is typed as a plain ImageView, unlike btnEye, which is an ImageButton. bind looks it up
   * with the same type, so changing the widget class means changing the field, the constructor
   * parameter and the local in bind together.
   */
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageButton btnEye;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clExpense;

  @NonNull
  public final ConstraintLayout clExpenseGroup;

  @NonNull
  public final ConstraintLayout clIncome;

  @NonNull
  public final ConstraintLayout clIncomeGroup;

  @NonNull
  public final ConstraintLayout clInformation;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final Space clTopSpace;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view tree. The binding only exposes it
   * and sets no content on it.
   */
  @NonNull
  public final ComposeView composeAccount;

  /**
   * Guideline views only give positions to other ConstraintLayout children and draw nothing. They
   * are still required here, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final ImageView ivExpenseQuestion;

  @NonNull
  public final ImageView ivIncomeQuestion;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final Space spaceInformation50;

  /**
   * This field is filled from the constructor parameter named view, and bind looks it up under
   * tutorial_area_view.
   */
  @NonNull
  public final View tutorialAreaView;

  @NonNull
  public final TextView tvAllAccount;

  /**
   * This is the only AppCompatTextView among the fields, and every other text field is a plain
   * TextView. The layout must supply a compatible widget under tv_amount_all.
   */
  @NonNull
  public final AppCompatTextView tvAmountAll;

  @NonNull
  public final TextView tvExpense;

  @NonNull
  public final TextView tvExpenseMoney;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeMoney;

  @NonNull
  public final TextView tvMoneyStyle;

  /**
   * The parameter order matches the single call at the end of bind. Many neighbouring arguments
   * share a type, so a swapped pair would still compile and silently bind the wrong views; keep
   * both lists in step.
   */
  private FragmentAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageButton btnEye, @NonNull ConstraintLayout clAdd, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clExpense, @NonNull ConstraintLayout clExpenseGroup,
      @NonNull ConstraintLayout clIncome, @NonNull ConstraintLayout clIncomeGroup,
      @NonNull ConstraintLayout clInformation, @NonNull ConstraintLayout clSort,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTopBar, @NonNull Space clTopSpace,
      @NonNull ComposeView composeAccount, @NonNull Guideline guideline35,
      @NonNull Guideline guideline90, @NonNull ImageView ivExpenseQuestion,
      @NonNull ImageView ivIncomeQuestion, @NonNull ImageView ivSort,
      @NonNull RecyclerView rvAccount, @NonNull Space spaceInformation50, @NonNull View view,
      @NonNull TextView tvAllAccount, @NonNull AppCompatTextView tvAmountAll,
      @NonNull TextView tvExpense, @NonNull TextView tvExpenseMoney, @NonNull TextView tvIncome,
      @NonNull TextView tvIncomeMoney, @NonNull TextView tvMoneyStyle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnEye = btnEye;
    this.clAdd = clAdd;
    this.clAll = clAll;
    this.clExpense = clExpense;
    this.clExpenseGroup = clExpenseGroup;
    this.clIncome = clIncome;
    this.clIncomeGroup = clIncomeGroup;
    this.clInformation = clInformation;
    this.clSort = clSort;
    this.clTop = clTop;
    this.clTopBar = clTopBar;
    this.clTopSpace = clTopSpace;
    this.composeAccount = composeAccount;
    this.guideline35 = guideline35;
    this.guideline90 = guideline90;
    this.ivExpenseQuestion = ivExpenseQuestion;
    this.ivIncomeQuestion = ivIncomeQuestion;
    this.ivSort = ivSort;
    this.rvAccount = rvAccount;
    this.spaceInformation50 = spaceInformation50;
    // The parameter called view ends up in tutorialAreaView. The names differ, but bind passes the
    // tutorial area view in this position.
    this.tutorialAreaView = view;
    this.tvAllAccount = tvAllAccount;
    this.tvAmountAll = tvAmountAll;
    this.tvExpense = tvExpense;
    this.tvExpenseMoney = tvExpenseMoney;
    this.tvIncome = tvIncome;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvMoneyStyle = tvMoneyStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params can be generated for the root. attachToRoot
    // is false, and attaching happens through addView below when asked for.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves it naming the first
    // missing view in this order. For instance, with btn_add and btn_eye present but cl_add
    // absent, the third check breaks out and the exception names cl_add.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById returns a generically typed view. If the widget under this id is not an
      // ImageView, the assignment throws ClassCastException instead of reaching the missing-id
      // message.
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_eye;
      ImageButton btnEye = ViewBindings.findChildViewById(rootView, id);
      if (btnEye == null) {
        break missingId;
      }

      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      // The root stands in for clAll, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point. By then the first three lookups have already run.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.cl_expense;
      ConstraintLayout clExpense = ViewBindings.findChildViewById(rootView, id);
      if (clExpense == null) {
        break missingId;
      }

      id = R.id.cl_expense_group;
      ConstraintLayout clExpenseGroup = ViewBindings.findChildViewById(rootView, id);
      if (clExpenseGroup == null) {
        break missingId;
      }

      id = R.id.cl_income;
      ConstraintLayout clIncome = ViewBindings.findChildViewById(rootView, id);
      if (clIncome == null) {
        break missingId;
      }

      id = R.id.cl_income_group;
      ConstraintLayout clIncomeGroup = ViewBindings.findChildViewById(rootView, id);
      if (clIncomeGroup == null) {
        break missingId;
      }

      id = R.id.cl_information;
      ConstraintLayout clInformation = ViewBindings.findChildViewById(rootView, id);
      if (clInformation == null) {
        break missingId;
      }

      id = R.id.cl_sort;
      ConstraintLayout clSort = ViewBindings.findChildViewById(rootView, id);
      if (clSort == null) {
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

      // A Space draws nothing, yet this one is required like every other id; dropping it from the
      // layout makes bind throw.
      id = R.id.cl_top_space;
      Space clTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (clTopSpace == null) {
        break missingId;
      }

      // The ComposeView is resolved like any other child, and no composition is set up here.
      id = R.id.compose_account;
      ComposeView composeAccount = ViewBindings.findChildViewById(rootView, id);
      if (composeAccount == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.guideline90;
      Guideline guideline90 = ViewBindings.findChildViewById(rootView, id);
      if (guideline90 == null) {
        break missingId;
      }

      id = R.id.iv_expense_question;
      ImageView ivExpenseQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivExpenseQuestion == null) {
        break missingId;
      }

      id = R.id.iv_income_question;
      ImageView ivIncomeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeQuestion == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.space_information_50;
      Space spaceInformation50 = ViewBindings.findChildViewById(rootView, id);
      if (spaceInformation50 == null) {
        break missingId;
      }

      // This lookup is typed as a plain View, so any widget class placed under tutorial_area_view
      // satisfies it.
      id = R.id.tutorial_area_view;
      View tutorialAreaView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialAreaView == null) {
        break missingId;
      }

      id = R.id.tv_all_account;
      TextView tvAllAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAccount == null) {
        break missingId;
      }

      id = R.id.tv_amount_all;
      // This local is an AppCompatTextView to match the field, so a plain TextView under
      // tv_amount_all would not pass the assignment.
      AppCompatTextView tvAmountAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAll == null) {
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

      id = R.id.tv_money_style;
      TextView tvMoneyStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyStyle == null) {
        break missingId;
      }

      // This line is reached only when all twenty-eight lookups returned non-null. The root is
      // cast a second time for rootView, so it and clAll are the same instance.
      return new FragmentAccountBinding((ConstraintLayout) rootView, btnAdd, btnEye, clAdd, clAll,
          clExpense, clExpenseGroup, clIncome, clIncomeGroup, clInformation, clSort, clTop,
          clTopBar, clTopSpace, composeAccount, guideline35, guideline90, ivExpenseQuestion,
          ivIncomeQuestion, ivSort, rvAccount, spaceInformation50, tutorialAreaView, tvAllAccount,
          tvAmountAll, tvExpense, tvExpenseMoney, tvIncome, tvIncomeMoney, tvMoneyStyle);
    }
    // The full resource name of the id left over from the failed check is put into the exception
    // message. This lets the error point at the layout entry instead of an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
