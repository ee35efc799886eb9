/*
 * Holds typed references to the views of the fragment_report_bar layout: a BarChart, a
 * RecyclerView, two ImageViews, several ConstraintLayouts, a Guideline and the date, month, year
 * and "all" TextViews. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and hands them all to the private constructor, so after
 * construction every public field is set and non-null. A missing child makes bind throw a
 * NullPointerException that names the id, so no partly filled binding is ever returned.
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

import com.github.mikephil.charting.charts.BarChart;
import com.zentetec.moneykeeper.R;

public final class FragmentReportBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  /**
   * Not a looked-up child: bind assigns it from rootView itself, so clAll and rootView are always
   * the same object.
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
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentReportBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChart, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clChoose, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clPiechart, @NonNull ConstraintLayout clRight,
      @NonNull Guideline guideline90, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull RecyclerView rvReport, @NonNull TextView tvAll, @NonNull TextView tvDate,
      @NonNull TextView tvMonth, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.clAll = clAll;
    this.clChoose = clChoose;
    this.clLeft = clLeft;
    this.clPiechart = clPiechart;
    this.clRight = clRight;
    this.guideline90 = guideline90;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rvReport = rvReport;
    this.tvAll = tvAll;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  /**
   * Returns the layout's root, which is the same object as clAll.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a parent and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build the root's
    // LayoutParams from that parent. Attaching is done by hand afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id of the view that
    // was not found. The lookups run in a fixed order: if bar_chart and tv_year were both absent,
    // only bar_chart would be reported.
    missingId: {
      id = R.id.bar_chart;
      // findChildViewById searches the descendants of rootView and returns the match cast to the
      // variable's type. A view of another class under this id fails with ClassCastException.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // any missing id can be reported.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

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

      id = R.id.guideline90;
      Guideline guideline90 = ViewBindings.findChildViewById(rootView, id);
      if (guideline90 == null) {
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

      id = R.id.rv_report;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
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

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new FragmentReportBarBinding((ConstraintLayout) rootView, barChart, clAll, clChoose,
          clLeft, clPiechart, clRight, guideline90, ivLeft, ivRight, rvReport, tvAll, tvDate,
          tvMonth, tvYear);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
