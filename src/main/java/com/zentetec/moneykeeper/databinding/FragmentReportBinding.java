/*
 * Holds typed references to the views of the fragment_report layout. That layout has a calendar
 * card with a GridLayout, three TabLayouts, two ViewPager2 pagers, left and right ImageViews,
 * several TextViews and three plain Views. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves every required child by id and only then calls the private
 * constructor, so an instance never has a null field. The first child found missing aborts bind
 * with a NullPointerException that names its resource id.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.zentetec.moneykeeper.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardCalendar;

  /**
   * Not a looked-up child: bind takes it from rootView, so clAll and rootView refer to one and the
   * same layout.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final GridLayout glCalendar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TabLayout tabBalanceLayout;

  @NonNull
  public final TabLayout tabCalendarLayout;

  @NonNull
  public final TabLayout tabCategoryLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBlurScreen;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound to the id view, while viewTwo and viewThree are bound to view2 and view3. The field
   * names do not follow the ids, so renaming a field does not change which view it gets.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @NonNull
  public final ViewPager2 vpReportBar;

  @NonNull
  public final ViewPager2 vpReportPie;

  /**
   * Private: bind is the only caller, and it passes views it has already checked against null.
   */
  private FragmentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardCalendar, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clCalendar, @NonNull ConstraintLayout clChoose,
      @NonNull ConstraintLayout clDate, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout clTop,
      @NonNull GridLayout glCalendar, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull TabLayout tabBalanceLayout, @NonNull TabLayout tabCalendarLayout,
      @NonNull TabLayout tabCategoryLayout, @NonNull TextView tvBalance,
      @NonNull TextView tvBlurScreen, @NonNull TextView tvCategory, @NonNull TextView tvDate,
      @NonNull TextView tvTitle, @NonNull View viewOne, @NonNull View viewTwo,
      @NonNull View viewThree, @NonNull ViewPager2 vpReportBar, @NonNull ViewPager2 vpReportPie) {
    this.rootView = rootView;
    this.cardCalendar = cardCalendar;
    this.clAll = clAll;
    this.clCalendar = clCalendar;
    this.clChoose = clChoose;
    this.clDate = clDate;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.clTop = clTop;
    this.glCalendar = glCalendar;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tabBalanceLayout = tabBalanceLayout;
    this.tabCalendarLayout = tabCalendarLayout;
    this.tabCategoryLayout = tabCategoryLayout;
    this.tvBalance = tvBalance;
    this.tvBlurScreen = tvBlurScreen;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.vpReportBar = vpReportBar;
    this.vpReportPie = vpReportPie;
  }

  /**
   * Returns the inflated root, which is also exposed as clAll.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent LayoutParams and the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always turned off in the inflater call; passing parent only lets it build the
    // root's LayoutParams. When attachToParent is true the view is added by hand, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups and the null checks happen in bind.
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so when a break exits the block, id names the view just found
    // missing. Example: with tab_calendar_layout absent, the loop stops there with id equal to
    // R.id.tab_calendar_layout. Any later missing views, such as vp_report_pie, are not reported.
    missingId: {
      id = R.id.card_calendar;
      // findChildViewById searches rootView's descendants and casts the result to the declared
      // type. A view of a different class under this id throws ClassCastException rather than
      // being reported as missing.
      MaterialCardView cardCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cardCalendar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast fails with
      // ClassCastException.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.cl_calendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.cl_choose;
      ConstraintLayout clChoose = ViewBindings.findChildViewById(rootView, id);
      if (clChoose == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.gl_calendar;
      GridLayout glCalendar = ViewBindings.findChildViewById(rootView, id);
      if (glCalendar == null) {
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

      id = R.id.tab_balance_layout;
      TabLayout tabBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabBalanceLayout == null) {
        break missingId;
      }

      id = R.id.tab_calendar_layout;
      TabLayout tabCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabCalendarLayout == null) {
        break missingId;
      }

      id = R.id.tab_category_layout;
      TabLayout tabCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabCategoryLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_blur_screen;
      TextView tvBlurScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvBlurScreen == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This looks up the id named view, matching the viewOne field described above.
      id = R.id.view;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view2;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.view3;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.vp_report_bar;
      // Both pagers must be present. A layout that drops either one fails bind at that step.
      ViewPager2 vpReportBar = ViewBindings.findChildViewById(rootView, id);
      if (vpReportBar == null) {
        break missingId;
      }

      id = R.id.vp_report_pie;
      ViewPager2 vpReportPie = ViewBindings.findChildViewById(rootView, id);
      if (vpReportPie == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a view.
      return new FragmentReportBinding((ConstraintLayout) rootView, cardCalendar, clAll, clCalendar,
          clChoose, clDate, clLeft, clRight, clTop, glCalendar, ivLeft, ivRight, tabBalanceLayout,
          tabCalendarLayout, tabCategoryLayout, tvBalance, tvBlurScreen, tvCategory, tvDate,
          tvTitle, viewOne, viewTwo, viewThree, vpReportBar, vpReportPie);
    }
    // getResourceName expands the numeric id to package:type/entry form, so the exception message
    // carries a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
