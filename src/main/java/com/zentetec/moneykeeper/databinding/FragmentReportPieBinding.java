/*
 * Holds typed references to the views of the fragment_report_pie layout: a PieChart with its title
 * and sum TextViews, a RecyclerView, no-data views, left and right ImageViews and date, month and
 * year TextViews. Both inflate overloads build the tree and pass its root to bind. bind looks up
 * every required child by id before calling the private constructor, so each public field is
 * non-null once an instance exists. If a child is missing, bind throws a NullPointerException
 * naming that id, and no binding is produced.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.zentetec.moneykeeper.R;

public final class FragmentReportPieBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Assigned from rootView in bind, not looked up, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clPiechart;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Typed ConstraintLayout, while imgNoData is the ImageView. The view with id iv_no_data must be
   * a ConstraintLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivNoData;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPiechartSum;

  @NonNull
  public final TextView tvPiechartTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so instances come only from bind after every view has passed its null check.
   */
  private FragmentReportPieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clChoose,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clPiechart,
      @NonNull ConstraintLayout clRight, @NonNull Guideline guideline90,
      @NonNull ImageView imgNoData, @NonNull ImageView ivLeft,
      @NonNull ConstraintLayout ivNoData, @NonNull ImageView ivRight,
      @NonNull PieChart pieChart, @NonNull RecyclerView rvReport, @NonNull TextView tvDate,
      @NonNull TextView tvMonth, @NonNull TextView tvNoData, @NonNull TextView tvPiechartSum,
      @NonNull TextView tvPiechartTitle, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clChoose = clChoose;
    this.clLeft = clLeft;
    this.clPiechart = clPiechart;
    this.clRight = clRight;
    this.guideline90 = guideline90;
    this.imgNoData = imgNoData;
    this.ivLeft = ivLeft;
    this.ivNoData = ivNoData;
    this.ivRight = ivRight;
    this.pieChart = pieChart;
    this.rvReport = rvReport;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvNoData = tvNoData;
    this.tvPiechartSum = tvPiechartSum;
    this.tvPiechartTitle = tvPiechartTitle;
    this.tvYear = tvYear;
  }

  /**
   * Returns the inflated root, the same object as clAll.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportPieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent is passed only so the root's LayoutParams are built
    // against it. Attaching is done by hand below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_pie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All required children are resolved in bind.
    return bind(root);
  }

  @NonNull
  public static FragmentReportPieBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block opens with the root cast rather than a lookup, so id is first set at cl_choose.
    // Each later step sets id before searching, so a break leaves id equal to the missing view's
    // id. With img_no_data and tv_year both absent, only img_no_data is reported, because it is
    // checked first.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout. That happens before any
      // missing-id message can be produced.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.cl_choose;
      // findChildViewById searches rootView's descendants and casts the match to the declared
      // type. A view of the wrong class under this id raises ClassCastException instead of being
      // reported as missing.
      ConstraintLayout clChoose = ViewBindings.findChildViewById(rootView, id);
      if (clChoose == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_piechart;
      ConstraintLayout clPiechart = ViewBindings.findChildViewById(rootView, id);
      if (clPiechart == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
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

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ConstraintLayout ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      // The chart must be present even when the layout is meant to show its no-data views, since
      // all lookups here are required.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rv_report;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_piechart_sum;
      TextView tvPiechartSum = ViewBindings.findChildViewById(rootView, id);
      if (tvPiechartSum == null) {
        break missingId;
      }

      id = R.id.tv_piechart_title;
      TextView tvPiechartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPiechartTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded.
      return new FragmentReportPieBinding((ConstraintLayout) rootView, clAll, clChoose, clLeft,
          clPiechart, clRight, guideline90, imgNoData, ivLeft, ivNoData, ivRight, pieChart, rvReport,
          tvDate, tvMonth, tvNoData, tvPiechartSum, tvPiechartTitle, tvYear);
    }
    // getResourceName converts the numeric id to its package:type/entry name, so the exception
    // text shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
