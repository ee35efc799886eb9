/*
 * Wraps one inflated instance of the fragment_account_item layout and exposes each of its required
 * views as a typed, final field, so callers reach them without repeated lookups. Control flows
 * either through inflate, which builds the view tree from the layout resource and hands its root
 * to bind, or straight into bind when a view tree already exists. bind looks up every required
 * child by resource ID in a fixed order and stops at the first one that is absent, reporting that
 * ID by name in a NullPointerException. Only when every lookup succeeds does it call the private
 * constructor, so a constructed instance never holds a null field. The root passed to bind must be
 * a ConstraintLayout, because bind casts it to that type.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class FragmentAccountItemBinding implements ViewBinding {
  /**
   * The root of the bound view tree, the same object that was handed to bind; getRoot returns it,
   * and every other field is a descendant found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCross;

  @NonNull
  public final ImageButton btnDots;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clExpense;

  @NonNull
  public final ConstraintLayout clFunctionList;

  @NonNull
  public final ConstraintLayout clIncome;

  @NonNull
  public final ConstraintLayout clInformation;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSee;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivExpense;

  @NonNull
  public final ImageView ivIncome;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAllAccount;

  @NonNull
  public final TextView tvDelete;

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
  public final TextView tvMonetAll;

  @NonNull
  public final TextView tvMoneyStyle;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View rather than a widget subclass, so whatever view class the layout uses
   * for view_cover satisfies the lookup and the field.
   */
  @NonNull
  public final View viewCover;

  /**
   * Private so that bind is the only way to build an instance, which guarantees each argument has
   * already passed bind's null check; the constructor itself only stores the references and
   * performs no validation.
   */
  private FragmentAccountItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnCross,
      @NonNull ImageButton btnDots, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clDelete, @NonNull ConstraintLayout clEdit,
      @NonNull ConstraintLayout clExpense, @NonNull ConstraintLayout clFunctionList,
      @NonNull ConstraintLayout clIncome, @NonNull ConstraintLayout clInformation,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clSee,
      @NonNull ConstraintLayout clSort, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull ImageView ivExpense, @NonNull ImageView ivIncome,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSee, @NonNull ImageView ivTriangle,
      @NonNull RecyclerView rvAccount, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView tvAllAccount, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvExpense, @NonNull TextView tvExpenseMoney,
      @NonNull TextView tvIncome, @NonNull TextView tvIncomeMoney, @NonNull TextView tvMonetAll,
      @NonNull TextView tvMoneyStyle, @NonNull TextView tvSee, @NonNull TextView tvTitle,
      @NonNull View viewCover) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.btnDots = btnDots;
    this.clBottom = clBottom;
    this.clDelete = clDelete;
    this.clEdit = clEdit;
    this.clExpense = clExpense;
    this.clFunctionList = clFunctionList;
    this.clIncome = clIncome;
    this.clInformation = clInformation;
    this.clSearch = clSearch;
    this.clSee = clSee;
    this.clSort = clSort;
    this.clTop = clTop;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivExpense = ivExpense;
    this.ivIncome = ivIncome;
    this.ivSearch = ivSearch;
    this.ivSee = ivSee;
    this.ivTriangle = ivTriangle;
    this.rvAccount = rvAccount;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvAllAccount = tvAllAccount;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvExpense = tvExpense;
    this.tvExpenseMoney = tvExpenseMoney;
    this.tvIncome = tvIncome;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvMonetAll = tvMonetAll;
    this.tvMoneyStyle = tvMoneyStyle;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
    this.viewCover = viewCover;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, letting callers use
   * layout-specific API on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment, so the root's layout
   * parameters are not resolved against any container until a caller adds the root somewhere.
   */
  @NonNull
  public static FragmentAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent;
    // attachment, if requested, is done separately on the next lines so that bind still receives
    // the item root.
    View root = inflater.inflate(R.layout.fragment_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same validation path as a direct bind call, so a layout missing any required view fails
    // here as well.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of a fragment_account_item tree; a root that is not a
   * ConstraintLayout passes every lookup but then fails at the cast with a ClassCastException.
   */
  @NonNull
  public static FragmentAccountItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value it holds at the moment of a break still
    // names the lookup that failed when the error message is built below.
    int id;
    // Each break out of this labeled block skips the constructor call and jumps to the error path,
    // so reaching the return statement proves that every lookup found a view.
    missingId: {
      // Each step first records the ID, then searches rootView's descendants for it, then breaks
      // on null; keeping id assigned before the search is what lets the error path report the
      // failing entry.
      id = R.id.btn_cross;
      ImageButton btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.btn_dots;
      ImageButton btnDots = ViewBindings.findChildViewById(rootView, id);
      if (btnDots == null) {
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

      // Lookups run in the same order as the constructor's parameters, and only the first missing
      // view is reported; for example, if cl_edit were absent, the searches for btn_cross,
      // btn_dots, cl_bottom and cl_delete would succeed, the cl_edit search would return null, and
      // the exception would name cl_edit even if later views were missing too.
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

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_see;
      ConstraintLayout clSee = ViewBindings.findChildViewById(rootView, id);
      if (clSee == null) {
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

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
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

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      // The list view is located here like any other child; adapter and layout manager setup are
      // left to the code that uses this binding.
      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_all_account;
      TextView tvAllAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAccount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      // The final check; passing it means all forty child references are non-null.
      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a ConstraintLayout, which getRoot and
      // the rootView field both assume.
      return new FragmentAccountItemBinding((ConstraintLayout) rootView, btnCross, btnDots,
          clBottom, clDelete, clEdit, clExpense, clFunctionList, clIncome, clInformation, clSearch,
          clSee, clSort, clTop, constraintLayout3, constraintLayout4, imageView2, imageView3,
          ivDelete, ivEdit, ivExpense, ivIncome, ivSearch, ivSee, ivTriangle, rvAccount, textView2,
          textView3, textView5, tvAllAccount, tvDelete, tvEdit, tvExpense, tvExpenseMoney, tvIncome,
          tvIncomeMoney, tvMonetAll, tvMoneyStyle, tvSee, tvTitle, viewCover);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null;
    // getResourceName turns it into the full package:type/entry name, which identifies the missing
    // view better than a raw integer does.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null result, so callers never receive a
    // partially bound instance and must treat a malformed layout as a hard failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
