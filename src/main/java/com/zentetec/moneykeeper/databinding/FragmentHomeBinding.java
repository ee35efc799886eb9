/*
 * Binds the views of the fragment_home layout to typed, final fields so callers reach them without
 * their own lookups. A caller gets an instance only through inflate or bind: inflate creates the
 * view tree from R.layout.fragment_home and hands its root to bind. bind looks up every required
 * child by id, in field order, and passes them all to the private constructor. Either every field
 * holds a non-null view or bind throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, and it is stored twice, as rootView and as clBackground.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zentetec.moneykeeper.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the same object as clBackground.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDrawer;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CardView cdAmount;

  @NonNull
  public final CardView cdBalance;

  /**
   * Not a separate child: bind assigns the root itself here, so anything done to clBackground is
   * done to rootView too.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clBalanceDay;

  @NonNull
  public final ConstraintLayout clBudget;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout clCalendarInfo;

  @NonNull
  public final ConstraintLayout clExpense;

  @NonNull
  public final ConstraintLayout clEye;

  @NonNull
  public final ConstraintLayout clIncome;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * A Guideline is a View used only as a positioning reference inside a ConstraintLayout; it is
   * looked up and null-checked like any other child.
   */
  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivHomeAd;

  /**
   * Held as a ConstraintLayout, so only ConstraintLayout and View methods are available on it
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout ivNoData;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View lineGray;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBudget;

  @NonNull
  public final ProgressBar progressExpense;

  @NonNull
  public final ProgressBar progressIncome;

  @NonNull
  public final RecyclerView rvRec;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvBalanceStr;

  @NonNull
  public final TextView tvBudget;

  /**
   * tvBudgetAdd, tvExpenseAdd and tvIncomeAdd are ImageViews, not TextViews, so setText is not
   * available on them.
   */
  @NonNull
  public final ImageView tvBudgetAdd;

  @NonNull
  public final TextView tvBudgetMoney;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpense;

  @NonNull
  public final ImageView tvExpenseAdd;

  @NonNull
  public final TextView tvExpenseMoney;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final ImageView tvIncomeAdd;

  @NonNull
  public final TextView tvIncomeMoney;

  @NonNull
  public final TextView tvMoneyDay;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRemainMoney;

  /**
   * Private, so instances exist only through bind, which calls this after every lookup has
   * returned non-null; the constructor itself checks nothing and only stores the references.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnDrawer,
      @NonNull ImageView btnSearch, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull CardView cdAmount, @NonNull CardView cdBalance,
      @NonNull ConstraintLayout clBackground, @NonNull ConstraintLayout clBalanceDay,
      @NonNull ConstraintLayout clBudget, @NonNull ConstraintLayout clCalendar,
      @NonNull ConstraintLayout clCalendarInfo, @NonNull ConstraintLayout clExpense,
      @NonNull ConstraintLayout clEye, @NonNull ConstraintLayout clIncome,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout constraintLayout2, @NonNull Guideline guideline90,
      @NonNull ImageView imgNoData, @NonNull ImageView ivCalendar, @NonNull ImageView ivEye,
      @NonNull ImageView ivHomeAd, @NonNull ConstraintLayout ivNoData, @NonNull View lineGray,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBudget,
      @NonNull ProgressBar progressExpense, @NonNull ProgressBar progressIncome,
      @NonNull RecyclerView rvRec, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAllMoney, @NonNull TextView tvBalanceStr, @NonNull TextView tvBudget,
      @NonNull ImageView tvBudgetAdd, @NonNull TextView tvBudgetMoney, @NonNull TextView tvCal,
      @NonNull TextView tvDate, @NonNull TextView tvExpense, @NonNull ImageView tvExpenseAdd,
      @NonNull TextView tvExpenseMoney, @NonNull TextView tvIncome, @NonNull ImageView tvIncomeAdd,
      @NonNull TextView tvIncomeMoney, @NonNull TextView tvMoneyDay, @NonNull TextView tvNoData,
      @NonNull TextView tvRemainMoney) {
    this.rootView = rootView;
    this.btnDrawer = btnDrawer;
    this.btnSearch = btnSearch;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.cdAmount = cdAmount;
    this.cdBalance = cdBalance;
    this.clBackground = clBackground;
    this.clBalanceDay = clBalanceDay;
    this.clBudget = clBudget;
    this.clCalendar = clCalendar;
    this.clCalendarInfo = clCalendarInfo;
    this.clExpense = clExpense;
    this.clEye = clEye;
    this.clIncome = clIncome;
    this.clSearch = clSearch;
    this.clTop = clTop;
    this.constraintLayout2 = constraintLayout2;
    this.guideline90 = guideline90;
    this.imgNoData = imgNoData;
    this.ivCalendar = ivCalendar;
    this.ivEye = ivEye;
    this.ivHomeAd = ivHomeAd;
    this.ivNoData = ivNoData;
    this.lineGray = lineGray;
    this.linearLayout = linearLayout;
    this.progressBudget = progressBudget;
    this.progressExpense = progressExpense;
    this.progressIncome = progressIncome;
    this.rvRec = rvRec;
    this.scrollView = scrollView;
    this.tvAllMoney = tvAllMoney;
    this.tvBalanceStr = tvBalanceStr;
    this.tvBudget = tvBudget;
    this.tvBudgetAdd = tvBudgetAdd;
    this.tvBudgetMoney = tvBudgetMoney;
    this.tvCal = tvCal;
    this.tvDate = tvDate;
    this.tvExpense = tvExpense;
    this.tvExpenseAdd = tvExpenseAdd;
    this.tvExpenseMoney = tvExpenseMoney;
    this.tvIncome = tvIncome;
    this.tvIncomeAdd = tvIncomeAdd;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvMoneyDay = tvMoneyDay;
    this.tvNoData = tvNoData;
    this.tvRemainMoney = tvRemainMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
    // the root as a ConstraintLayout without casting.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The root is therefore created without layout parameters from
    // a parent, and the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater then returns
    // the layout's own root rather than the parent, and that root is what bind needs. A non-null
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    // The view is added only after inflation, so the binding still wraps the layout root and not
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, after the root has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree whose root is a ConstraintLayout. Lookups run in
   * field order and each result is null-checked; the first null ends the search, so the exception
   * names only the first missing id even when several are absent. Views are matched by id alone,
   * so a view of the wrong class under a matching id fails with a ClassCastException at its
   * assignment, not with the missing-view message.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each break missingId leaves the block while id still holds the id that
    // failed, skipping the return and reaching the throw below. When every lookup succeeds, the
    // method returns from inside the block, so the throw runs only on failure.
    missingId: {
      id = R.id.btn_drawer;
      // Example: if btn_drawer is absent, id is R.id.btn_drawer, none of the later lookups run,
      // and the exception message ends with the resource name of btn_drawer.
      ImageButton btnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawer == null) {
        break missingId;
      }

      id = R.id.btn_search;
      // btn_search is stored as an ImageView while btn_drawer is an ImageButton. ImageButton
      // extends ImageView, so an ImageButton under btn_search also passes.
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.calendar_layout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cd_amount;
      CardView cdAmount = ViewBindings.findChildViewById(rootView, id);
      if (cdAmount == null) {
        break missingId;
      }

      id = R.id.cd_balance;
      CardView cdBalance = ViewBindings.findChildViewById(rootView, id);
      if (cdBalance == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id check applies to it. A root that is not a
      // ConstraintLayout fails here with a ClassCastException, after the first six lookups have
      // already succeeded.
      ConstraintLayout clBackground = (ConstraintLayout) rootView;

      id = R.id.cl_balance_day;
      ConstraintLayout clBalanceDay = ViewBindings.findChildViewById(rootView, id);
      if (clBalanceDay == null) {
        break missingId;
      }

      id = R.id.cl_budget;
      ConstraintLayout clBudget = ViewBindings.findChildViewById(rootView, id);
      if (clBudget == null) {
        break missingId;
      }

      id = R.id.cl_calendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.cl_calendar_info;
      ConstraintLayout clCalendarInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCalendarInfo == null) {
        break missingId;
      }

      id = R.id.cl_expense;
      ConstraintLayout clExpense = ViewBindings.findChildViewById(rootView, id);
      if (clExpense == null) {
        break missingId;
      }

      id = R.id.cl_eye;
      ConstraintLayout clEye = ViewBindings.findChildViewById(rootView, id);
      if (clEye == null) {
        break missingId;
      }

      id = R.id.cl_income;
      ConstraintLayout clIncome = ViewBindings.findChildViewById(rootView, id);
      if (clIncome == null) {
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

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.guideline90;
      Guideline guideline90 = ViewBindings.findChildViewById(rootView, id);
      if (guideline90 == null) {
        break missingId;
      }

      id = R.id.img_no_data;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_home_ad;
      ImageView ivHomeAd = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAd == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ConstraintLayout ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.line_gray;
      View lineGray = ViewBindings.findChildViewById(rootView, id);
      if (lineGray == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progress_budget;
      ProgressBar progressBudget = ViewBindings.findChildViewById(rootView, id);
      if (progressBudget == null) {
        break missingId;
      }

      id = R.id.progress_expense;
      ProgressBar progressExpense = ViewBindings.findChildViewById(rootView, id);
      if (progressExpense == null) {
        break missingId;
      }

      id = R.id.progress_income;
      ProgressBar progressIncome = ViewBindings.findChildViewById(rootView, id);
      if (progressIncome == null) {
        break missingId;
      }

      id = R.id.rv_rec;
      // The RecyclerView is only found here, not configured: no adapter or layout manager is set,
      // so whoever uses the binding must set them.
      RecyclerView rvRec = ViewBindings.findChildViewById(rootView, id);
      if (rvRec == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_balance_str;
      TextView tvBalanceStr = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceStr == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_budget_add;
      ImageView tvBudgetAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetAdd == null) {
        break missingId;
      }

      id = R.id.tv_budget_money;
      TextView tvBudgetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetMoney == null) {
        break missingId;
      }

      id = R.id.tv_cal;
      TextView tvCal = ViewBindings.findChildViewById(rootView, id);
      if (tvCal == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expense;
      TextView tvExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvExpense == null) {
        break missingId;
      }

      id = R.id.tv_expense_add;
      ImageView tvExpenseAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseAdd == null) {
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

      id = R.id.tv_income_add;
      ImageView tvIncomeAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeAdd == null) {
        break missingId;
      }

      id = R.id.tv_income_money;
      TextView tvIncomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_day;
      TextView tvMoneyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDay == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_remain_money;
      TextView tvRemainMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainMoney == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so all constructor arguments meet
      // the @NonNull fields; rootView is cast again for the rootView field.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnDrawer, btnSearch,
          calendarLayout, calendarView, cdAmount, cdBalance, clBackground, clBalanceDay, clBudget,
          clCalendar, clCalendarInfo, clExpense, clEye, clIncome, clSearch, clTop, constraintLayout2,
          guideline90, imgNoData, ivCalendar, ivEye, ivHomeAd, ivNoData, lineGray, linearLayout,
          progressBudget, progressExpense, progressIncome, rvRec, scrollView, tvAllMoney,
          tvBalanceStr, tvBudget, tvBudgetAdd, tvBudgetMoney, tvCal, tvDate, tvExpense, tvExpenseAdd,
          tvExpenseMoney, tvIncome, tvIncomeAdd, tvIncomeMoney, tvMoneyDay, tvNoData,
          tvRemainMoney);
    }
    // Yields the full resource name, of the form "com.zentetec.moneykeeper:id/tv_date", so the
    // message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying the resource name. getResourceName
    // itself throws Resources.NotFoundException if id has no resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
