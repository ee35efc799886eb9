/*
 * Holds typed references for the pie-chart report screen: top and back bars, left and right
 * controls, a PieChart with its title and sum text, a RecyclerView, date, month and year text, and
 * a set of no-data views. The inflate overloads create the tree from activity_report_pie_chart and
 * hand it to bind. bind resolves twenty child ids in a fixed order and throws on the first one
 * missing. The private constructor stores each resolved view once in a final field, and getRoot
 * returns the top ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.zentetec.moneykeeper.R;

public final class ActivityReportPieChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set in bind from the same object as rootView, so both fields name the root layout.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clPiechart;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Declared and looked up as a ConstraintLayout, not an ImageView, despite the prefix. The
   * ImageView with a no-data id is imgNoData.
   */
  @NonNull
  public final ConstraintLayout ivNoData;

  @NonNull
  public final ImageView ivRight;

  /**
   * A PieChart from the imported charting library, so chart data and styling go through that class
   * rather than plain View methods.
   */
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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Arguments must match bind's call order exactly. Nine are ConstraintLayouts, seven are
   * TextViews and four are ImageViews, so swapping two of the same type compiles but points fields
   * at the wrong views.
   */
  private ActivityReportPieChartBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clChoose, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clPiechart, @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout clTop,
      @NonNull ImageView imgNoData, @NonNull ImageView ivBack, @NonNull ImageView ivLeft,
      @NonNull ConstraintLayout ivNoData, @NonNull ImageView ivRight, @NonNull PieChart pieChart,
      @NonNull RecyclerView rvReport, @NonNull TextView tvDate, @NonNull TextView tvMonth, @NonNull TextView tvNoData,
      @NonNull TextView tvPiechartSum, @NonNull TextView tvPiechartTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clBack = clBack;
    this.clChoose = clChoose;
    this.clLeft = clLeft;
    this.clPiechart = clPiechart;
    this.clRight = clRight;
    this.clTop = clTop;
    this.imgNoData = imgNoData;
    this.ivBack = ivBack;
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
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout parameters; attaching
    // happens through addView below. That requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_report_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportPieChartBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id set to the view that was not
    // found. Lookups stop at the first miss, so only one missing id is ever reported even if
    // several are absent.
    missingId: {
      // Fails with ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout allLayout = (ConstraintLayout) rootView;

      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_choose;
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

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.img_no_data;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      // findChildViewById is generic, so the declared variable type decides the cast. A view with
      // this id that is not a ConstraintLayout fails here with ClassCastException rather than
      // returning null.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root is cast again for rootView, and
      // allLayout is the same object, for clAll.
      return new ActivityReportPieChartBinding((ConstraintLayout) rootView, allLayout, clBack,
          clChoose, clLeft, clPiechart, clRight, clTop, imgNoData, ivBack, ivLeft, ivNoData, ivRight,
          pieChart, rvReport, tvDate, tvMonth, tvNoData, tvPiechartSum, tvPiechartTitle, tvTitle,
          tvYear);
    }
    // Names the first missing view by resource name, for example
    // "com.zentetec.moneykeeper:id/tv_year".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
