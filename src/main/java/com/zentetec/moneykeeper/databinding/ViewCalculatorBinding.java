/*
 * Binds the views of R.layout.view_calculator so callers reach its 28 views through typed fields.
 * The layout is always inflated straight into a parent container, so the parent itself becomes the
 * binding's root. bind looks each view up under the given root in a fixed order and stops at the
 * first one that is absent. If any view is absent it throws an exception naming that id. Otherwise
 * every field is set once through the private constructor.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ViewCalculatorBinding implements ViewBinding {
  /**
   * The view passed to bind. When the binding comes from inflate, this is the parent container
   * itself, so it can hold children besides this layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clCalculator;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ImageView ivSignKey;

  @NonNull
  public final TextView tvKeyLabel;

  @NonNull
  public final ConstraintLayout clQr;

  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final GridLayout clKeyboard;

  @NonNull
  public final TextView cal7;

  @NonNull
  public final TextView cal8;

  @NonNull
  public final TextView cal9;

  @NonNull
  public final TextView calExcept;

  @NonNull
  public final TextView cal4;

  @NonNull
  public final TextView cal5;

  @NonNull
  public final TextView cal6;

  @NonNull
  public final TextView calCross;

  @NonNull
  public final TextView cal1;

  @NonNull
  public final TextView cal2;

  @NonNull
  public final TextView cal3;

  @NonNull
  public final TextView calMinus;

  @NonNull
  public final TextView cal0;

  @NonNull
  public final TextView cal00;

  @NonNull
  public final TextView calDot;

  @NonNull
  public final TextView calPlus;

  /**
   * calReset and calDelete are FrameLayouts. ivCalReset and ivCalDelete are separate ImageView
   * fields, each found by its own id.
   */
  @NonNull
  public final FrameLayout calReset;

  @NonNull
  public final FrameLayout calDelete;

  @NonNull
  public final TextView calCorrect;

  @NonNull
  public final ImageView ivCalReset;

  @NonNull
  public final ImageView ivCalDelete;

  /**
   * Private: bind is the only caller, and it calls this only after all 28 lookups found a view, so
   * no public field is ever null.
   */
  private ViewCalculatorBinding(@NonNull View rootView, @NonNull ConstraintLayout clCalculator,
      @NonNull ConstraintLayout clTopBar, @NonNull ImageView ivSignKey,
      @NonNull TextView tvKeyLabel, @NonNull ConstraintLayout clQr,
      @NonNull ConstraintLayout clClose, @NonNull GridLayout clKeyboard, @NonNull TextView cal7,
      @NonNull TextView cal8, @NonNull TextView cal9, @NonNull TextView calExcept,
      @NonNull TextView cal4, @NonNull TextView cal5, @NonNull TextView cal6,
      @NonNull TextView calCross, @NonNull TextView cal1, @NonNull TextView cal2,
      @NonNull TextView cal3, @NonNull TextView calMinus, @NonNull TextView cal0,
      @NonNull TextView cal00, @NonNull TextView calDot, @NonNull TextView calPlus,
      @NonNull FrameLayout calReset, @NonNull FrameLayout calDelete, @NonNull TextView calCorrect,
      @NonNull ImageView ivCalReset, @NonNull ImageView ivCalDelete) {
    this.rootView = rootView;
    this.clCalculator = clCalculator;
    this.clTopBar = clTopBar;
    this.ivSignKey = ivSignKey;
    this.tvKeyLabel = tvKeyLabel;
    this.clQr = clQr;
    this.clClose = clClose;
    this.clKeyboard = clKeyboard;
    this.cal7 = cal7;
    this.cal8 = cal8;
    this.cal9 = cal9;
    this.calExcept = calExcept;
    this.cal4 = cal4;
    this.cal5 = cal5;
    this.cal6 = cal6;
    this.calCross = calCross;
    this.cal1 = cal1;
    this.cal2 = cal2;
    this.cal3 = cal3;
    this.calMinus = calMinus;
    this.cal0 = cal0;
    this.cal00 = cal00;
    this.calDot = calDot;
    this.calPlus = calPlus;
    this.calReset = calReset;
    this.calDelete = calDelete;
    this.calCorrect = calCorrect;
    this.ivCalReset = ivCalReset;
    this.ivCalDelete = ivCalDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach choice: the layout's views are always added under parent, and the binding
   * is then built by searching parent.
   */
  @NonNull
  public static ViewCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a Java caller can still pass null; this fails fast with a
    // message naming the argument before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not kept because the new views are now children of parent, which bind
    // searches next.
    inflater.inflate(R.layout.view_calculator, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCalculatorBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each null lookup breaks out of this block, skipping the later lookups and the constructor.
    // The order of the lookups therefore decides which id is reported when several are absent.
    missingId: {
      id = R.id.cl_calculator;
      ConstraintLayout clCalculator = ViewBindings.findChildViewById(rootView, id);
      if (clCalculator == null) {
        break missingId;
      }

      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.iv_sign_key;
      ImageView ivSignKey = ViewBindings.findChildViewById(rootView, id);
      if (ivSignKey == null) {
        break missingId;
      }

      id = R.id.tv_key_label;
      TextView tvKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyLabel == null) {
        break missingId;
      }

      id = R.id.cl_qr;
      ConstraintLayout clQr = ViewBindings.findChildViewById(rootView, id);
      if (clQr == null) {
        break missingId;
      }

      id = R.id.cl_close;
      ConstraintLayout clClose = ViewBindings.findChildViewById(rootView, id);
      if (clClose == null) {
        break missingId;
      }

      id = R.id.cl_keyboard;
      GridLayout clKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (clKeyboard == null) {
        break missingId;
      }

      id = R.id.cal_7;
      TextView cal7 = ViewBindings.findChildViewById(rootView, id);
      if (cal7 == null) {
        break missingId;
      }

      id = R.id.cal_8;
      TextView cal8 = ViewBindings.findChildViewById(rootView, id);
      if (cal8 == null) {
        break missingId;
      }

      id = R.id.cal_9;
      TextView cal9 = ViewBindings.findChildViewById(rootView, id);
      if (cal9 == null) {
        break missingId;
      }

      id = R.id.cal_except;
      TextView calExcept = ViewBindings.findChildViewById(rootView, id);
      if (calExcept == null) {
        break missingId;
      }

      id = R.id.cal_4;
      TextView cal4 = ViewBindings.findChildViewById(rootView, id);
      if (cal4 == null) {
        break missingId;
      }

      id = R.id.cal_5;
      TextView cal5 = ViewBindings.findChildViewById(rootView, id);
      if (cal5 == null) {
        break missingId;
      }

      id = R.id.cal_6;
      TextView cal6 = ViewBindings.findChildViewById(rootView, id);
      if (cal6 == null) {
        break missingId;
      }

      id = R.id.cal_cross;
      TextView calCross = ViewBindings.findChildViewById(rootView, id);
      if (calCross == null) {
        break missingId;
      }

      id = R.id.cal_1;
      TextView cal1 = ViewBindings.findChildViewById(rootView, id);
      if (cal1 == null) {
        break missingId;
      }

      id = R.id.cal_2;
      TextView cal2 = ViewBindings.findChildViewById(rootView, id);
      if (cal2 == null) {
        break missingId;
      }

      id = R.id.cal_3;
      TextView cal3 = ViewBindings.findChildViewById(rootView, id);
      if (cal3 == null) {
        break missingId;
      }

      id = R.id.cal_minus;
      TextView calMinus = ViewBindings.findChildViewById(rootView, id);
      if (calMinus == null) {
        break missingId;
      }

      id = R.id.cal_0;
      TextView cal0 = ViewBindings.findChildViewById(rootView, id);
      if (cal0 == null) {
        break missingId;
      }

      id = R.id.cal_00;
      TextView cal00 = ViewBindings.findChildViewById(rootView, id);
      if (cal00 == null) {
        break missingId;
      }

      id = R.id.cal_dot;
      TextView calDot = ViewBindings.findChildViewById(rootView, id);
      if (calDot == null) {
        break missingId;
      }

      id = R.id.cal_plus;
      TextView calPlus = ViewBindings.findChildViewById(rootView, id);
      if (calPlus == null) {
        break missingId;
      }

      id = R.id.cal_reset;
      FrameLayout calReset = ViewBindings.findChildViewById(rootView, id);
      if (calReset == null) {
        break missingId;
      }

      id = R.id.cal_delete;
      FrameLayout calDelete = ViewBindings.findChildViewById(rootView, id);
      if (calDelete == null) {
        break missingId;
      }

      id = R.id.cal_correct;
      TextView calCorrect = ViewBindings.findChildViewById(rootView, id);
      if (calCorrect == null) {
        break missingId;
      }

      id = R.id.iv_cal_reset;
      ImageView ivCalReset = ViewBindings.findChildViewById(rootView, id);
      if (ivCalReset == null) {
        break missingId;
      }

      id = R.id.iv_cal_delete;
      ImageView ivCalDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCalDelete == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. For example, if cal_dot is absent, the
      // lookups through cal_00 succeed, id becomes R.id.cal_dot, the break fires, and this line is
      // never reached.
      return new ViewCalculatorBinding(rootView, clCalculator, clTopBar, ivSignKey, tvKeyLabel,
          clQr, clClose, clKeyboard, cal7, cal8, cal9, calExcept, cal4, cal5, cal6, calCross, cal1,
          cal2, cal3, calMinus, cal0, cal00, calDot, calPlus, calReset, calDelete, calCorrect,
          ivCalReset, ivCalDelete);
    }
    // getResourceName gives the full resource name ("package:id/entry"), so the message shows a
    // readable id rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
