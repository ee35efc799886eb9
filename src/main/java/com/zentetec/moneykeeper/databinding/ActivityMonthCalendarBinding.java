/*
 * Gives the month calendar screen's views as typed, final fields, so screen code can reach them
 * without searching the view tree again. The two inflate methods build the layout resource and
 * both end in bind, and callers can also pass an already inflated root straight to bind. bind
 * looks up thirty-one child views by id in a fixed order and stops at the first one not found. It
 * then throws with that id's resource name, so a binding object exists only when every view was
 * found. The root is cast, not looked up, and is stored in two fields.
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
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zentetec.moneykeeper.R;

/**
 * Instances are immutable holders. Every field is final and filled once by the private
 * constructor, and bind is the only place that calls it. So once a binding exists, no field
 * changes and none is null.
 */
public final class ActivityMonthCalendarBinding implements ViewBinding {
  /**
   * Same object as allLayout, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addLayout;

  /**
   * Not a looked-up child. It is the root view itself, cast in bind, so comparing it with rootView
   * by reference gives true.
   */
  @NonNull
  public final ConstraintLayout allLayout;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final ConstraintLayout calendarChooseLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout chooseLayout;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final ConstraintLayout leftArrowLayout;

  @NonNull
  public final ConstraintLayout rightArrowLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final GridLayout calendarGrid;

  /**
   * Comes from the img_no_data lookup. The separate iv_no_data lookup fills noDataLayout instead.
   */
  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView downImage;

  @NonNull
  public final ImageView leftImage;

  /**
   * Typed ConstraintLayout and filled from the iv_no_data lookup, so a change to that element's
   * type in the layout must be matched here and in bind.
   */
  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView blurScreenText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView expenseText;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView strText;

  @NonNull
  public final TextView yearText;

  /**
   * Typed plain View, so any widget with id view1 satisfies the lookup. The same holds for
   * secondDivider with view2.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Parameter order differs from field declaration order, for example calendarLayout and
   * calendarView come before clAdd. Many parameters share a type such as ConstraintLayout,
   * ImageView or TextView, so swapping two arguments in bind would still compile but bind the
   * wrong view to a field.
   */
  private ActivityMonthCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout clAdd, @NonNull ConstraintLayout clAll,
      @NonNull LinearLayout clAmount, @NonNull ConstraintLayout clBack,
      @NonNull ConstraintLayout clCalendarChoose, @NonNull ConstraintLayout clChoose,
      @NonNull ConstraintLayout clDate,
      @NonNull ConstraintLayout clLeftArrow, @NonNull ConstraintLayout clRightArrow,
      @NonNull ConstraintLayout clTop,
      @NonNull GridLayout glCalendar, @NonNull ImageView imgNoData,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivDown, @NonNull ImageView ivLeft,
      @NonNull ConstraintLayout ivNoData, @NonNull ImageView ivRight,
      @NonNull LinearLayout llYear, @NonNull RecyclerView rvRec,
      @NonNull TextView tvBalance, @NonNull TextView tvBlurScreen,
      @NonNull TextView tvDate, @NonNull TextView tvExpense,
      @NonNull TextView tvIncome, @NonNull TextView tvNoData,
      @NonNull TextView tvStr, @NonNull TextView tvYear, @NonNull View firstDivider, @NonNull View secondDivider) {
    this.rootView = rootView;
    this.addLayout = clAdd;
    this.allLayout = clAll;
    this.amountLayout = clAmount;
    this.backLayout = clBack;
    this.calendarLayout = calendarLayout;
    this.calendarChooseLayout = clCalendarChoose;
    this.calendarView = calendarView;
    this.chooseLayout = clChoose;
    this.dateLayout = clDate;
    this.leftArrowLayout = clLeftArrow;
    this.rightArrowLayout = clRightArrow;
    this.topLayout = clTop;
    // ivNoData is a ConstraintLayout, so it fills noDataLayout and not an ImageView field.
    this.noDataLayout = ivNoData;
    this.calendarGrid = glCalendar;
    this.noDataImage = imgNoData;
    this.addImage = ivAdd;
    this.backImage = ivBack;
    this.downImage = ivDown;
    this.leftImage = ivLeft;
    this.rightImage = ivRight;
    this.yearLayout = llYear;
    this.recyclerView = rvRec;
    this.balanceText = tvBalance;
    this.blurScreenText = tvBlurScreen;
    this.expenseText = tvExpense;
    this.dateText = tvDate;
    this.incomeText = tvIncome;
    this.noDataText = tvNoData;
    this.strText = tvStr;
    this.yearText = tvYear;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  /**
   * Satisfies the ViewBinding contract. The same ConstraintLayout is also exposed as rootView and
   * allLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. With no parent, LayoutInflater cannot build layout params
   * for the root element, so the caller must add the root to a container itself.
   */
  @NonNull
  public static ActivityMonthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Shared path for both inflate overloads. It inflates, optionally attaches, then binds, so a
   * missing view throws only after any attach has already happened.
   */
  @NonNull
  public static ActivityMonthCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. Passing parent
    // still lets the inflater build layout params suited to that parent, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_month_calendar, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search only below root, so they give the same result whether or not root was
    // attached.
    return bind(root);
  }

  /**
   * Nesting each lookup inside the previous null check means the first missing id ends the chain.
   * The code after the nest runs only when a lookup returned null.
   */
  @NonNull
  public static ActivityMonthCalendarBinding bind(@NonNull View rootView) {

    // id always holds the resource id of the lookup in progress. When a lookup fails, the error
    // message below names that view and not a later one.
    int id = R.id.calendar_layout;
    // findChildViewById searches the descendants of rootView and returns null when none has the
    // id. Null skips every deeper block and falls through to the throw.
    CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, R.id.calendar_layout);
    if (calendarLayout != null) {
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, R.id.calendar_view);
      if (calendarView != null) {
        id = R.id.cl_add;
        ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, R.id.cl_add);
        if (clAdd != null) {
          // The root is cast rather than searched for, and id is not updated here. If rootView is
          // not a ConstraintLayout, the cast throws ClassCastException and not the missing-view
          // NullPointerException.
          ConstraintLayout clAll = (ConstraintLayout) rootView;

          id = R.id.cl_amount;
          LinearLayout clAmount = ViewBindings.findChildViewById(rootView, R.id.cl_amount);
          if (clAmount != null) {
            id = R.id.cl_back;
            ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, R.id.cl_back);
            if (clBack != null) {
              id = R.id.cl_calendar_choose;
              ConstraintLayout clCalendarChoose = ViewBindings.findChildViewById(rootView, R.id.cl_calendar_choose);
              if (clCalendarChoose != null) {
                id = R.id.cl_choose;
                ConstraintLayout clChoose = ViewBindings.findChildViewById(rootView, R.id.cl_choose);
                if (clChoose != null) {
                  id = R.id.cl_date;
                  ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, R.id.cl_date);
                  if (clDate != null) {
                    id = R.id.cl_left_arrow;
                    ConstraintLayout clLeftArrow = ViewBindings.findChildViewById(rootView, R.id.cl_left_arrow);
                    if (clLeftArrow != null) {
                      id = R.id.cl_right_arrow;
                      ConstraintLayout clRightArrow = ViewBindings.findChildViewById(rootView, R.id.cl_right_arrow);
                      if (clRightArrow != null) {
                        id = R.id.cl_top;
                        ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, R.id.cl_top);
                        if (clTop != null) {
                          id = R.id.gl_calendar;
                          GridLayout glCalendar = ViewBindings.findChildViewById(rootView, R.id.gl_calendar);
                          if (glCalendar != null) {
                            id = R.id.img_no_data;
                            ImageView imgNoData = ViewBindings.findChildViewById(rootView, R.id.img_no_data);
                            if (imgNoData != null) {
                              id = R.id.iv_add;
                              ImageView ivAdd = ViewBindings.findChildViewById(rootView, R.id.iv_add);
                              if (ivAdd != null) {
                                id = R.id.iv_back;
                                ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
                                if (ivBack != null) {
                                  id = R.id.iv_down;
                                  ImageView ivDown = ViewBindings.findChildViewById(rootView, R.id.iv_down);
                                  if (ivDown != null) {
                                    id = R.id.iv_left;
                                    ImageView ivLeft = ViewBindings.findChildViewById(rootView, R.id.iv_left);
                                    if (ivLeft != null) {
                                      id = R.id.iv_no_data;
                                      // The declared type must match the layout element, because
                                      // the generic lookup infers ConstraintLayout from this
                                      // assignment.
                                      ConstraintLayout ivNoData = ViewBindings.findChildViewById(rootView, R.id.iv_no_data);
                                      if (ivNoData != null) {
                                        id = R.id.iv_right;
                                        ImageView ivRight = ViewBindings.findChildViewById(rootView, R.id.iv_right);
                                        if (ivRight != null) {
                                          id = R.id.ll_year;
                                          LinearLayout llYear = ViewBindings.findChildViewById(rootView, R.id.ll_year);
                                          if (llYear != null) {
                                            id = R.id.rv_rec;
                                            RecyclerView rvRec = ViewBindings.findChildViewById(rootView, R.id.rv_rec);
                                            if (rvRec != null) {
                                              id = R.id.tv_balance;
                                              TextView tvBalance = ViewBindings.findChildViewById(rootView, R.id.tv_balance);
                                              if (tvBalance != null) {
                                                id = R.id.tv_blur_screen;
                                                TextView tvBlurScreen = ViewBindings.findChildViewById(rootView, R.id.tv_blur_screen);
                                                if (tvBlurScreen != null) {
                                                  id = R.id.tv_date;
                                                  TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
                                                  if (tvDate != null) {
                                                    id = R.id.tv_expense;
                                                    TextView tvExpense = ViewBindings.findChildViewById(rootView, R.id.tv_expense);
                                                    if (tvExpense != null) {
                                                      id = R.id.tv_income;
                                                      TextView tvIncome = ViewBindings.findChildViewById(rootView, R.id.tv_income);
                                                      if (tvIncome != null) {
                                                        id = R.id.tv_no_data;
                                                        TextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tv_no_data);
                                                        if (tvNoData != null) {
                                                          id = R.id.tv_str;
                                                          TextView tvStr = ViewBindings.findChildViewById(rootView, R.id.tv_str);
                                                          if (tvStr != null) {
                                                            id = R.id.tv_year;
                                                            TextView tvYear = ViewBindings.findChildViewById(rootView, R.id.tv_year);
                                                            if (tvYear != null) {
                                                              id = R.id.view1;
                                                              // Typed View, so the lookup succeeds for any element
                                                              // with this id regardless of its widget class.
                                                              View firstDivider = ViewBindings.findChildViewById(rootView, R.id.view1);
                                                              if (firstDivider != null) {
                                                                id = R.id.view2;
                                                                View secondDivider = ViewBindings.findChildViewById(rootView, R.id.view2);
                                                                if (secondDivider != null) {

                                                                  // clAll appears twice: first for the rootView
                                                                  // parameter, then for the clAll parameter. The rest
                                                                  // follow the constructor's parameter order, not the
                                                                  // field order.
                                                                  return new ActivityMonthCalendarBinding(
                                                                          clAll,
                                                                          calendarLayout,
                                                                          calendarView,
                                                                          clAdd,
                                                                          clAll,
                                                                          clAmount,
                                                                          clBack,
                                                                          clCalendarChoose,
                                                                          clChoose,
                                                                          clDate,
                                                                          clLeftArrow,
                                                                          clRightArrow,
                                                                          clTop,
                                                                          glCalendar,
                                                                          imgNoData,
                                                                          ivAdd,
                                                                          ivBack,
                                                                          ivDown,
                                                                          ivLeft,
                                                                          ivNoData,
                                                                          ivRight,
                                                                          llYear,
                                                                          rvRec,
                                                                          tvBalance,
                                                                          tvBlurScreen,
                                                                          tvDate,
                                                                          tvExpense,
                                                                          tvIncome,
                                                                          tvNoData,
                                                                          tvStr,
                                                                          tvYear,
                                                                          firstDivider,
                                                                          secondDivider);
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName returns the full package:type/entry form. For example, a missing cl_top
    // gives "com.zentetec.moneykeeper:id/cl_top".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when some lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
