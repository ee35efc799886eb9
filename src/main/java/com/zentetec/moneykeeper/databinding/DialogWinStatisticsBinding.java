/*
 * Holds the views of the dialog_win_statistics layout in final fields. The layout is a
 * ConstraintLayout with an inner container, eight Guidelines, a button row, and four text views
 * for the invoice count, the money count, a transfer setting and share. inflate builds the tree
 * and passes it to bind, and bind can also be called on an existing tree. bind looks up fourteen
 * children in order, then stores them together with the root, which is held both as root and as
 * clOutside. If any child is missing, bind throws an exception naming the first absent id, so a
 * returned binding has every field set. The Guidelines are required like the other views, so
 * removing one from the layout makes bind fail.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class DialogWinStatisticsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clOutside;

  @NonNull
  public final Guideline glHBtn;

  @NonNull
  public final Guideline glHInvCountBot;

  @NonNull
  public final Guideline glHInvCountTop;

  @NonNull
  public final Guideline glHMoneyCountBot;

  @NonNull
  public final Guideline glVInvCountEnd;

  @NonNull
  public final Guideline glVInvCountStart;

  @NonNull
  public final Guideline glVMoneyCountEnd;

  @NonNull
  public final Guideline glVMoneyCountStart;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvInvCount;

  @NonNull
  public final TextView tvMoneyCount;

  @NonNull
  public final TextView tvSettingTransfer;

  @NonNull
  public final TextView tvShare;

  private DialogWinStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clOutside,
      @NonNull Guideline glHBtn, @NonNull Guideline glHInvCountBot,
      @NonNull Guideline glHInvCountTop, @NonNull Guideline glHMoneyCountBot,
      @NonNull Guideline glVInvCountEnd, @NonNull Guideline glVInvCountStart,
      @NonNull Guideline glVMoneyCountEnd, @NonNull Guideline glVMoneyCountStart,
      @NonNull LinearLayout llBtn, @NonNull TextView tvInvCount, @NonNull TextView tvMoneyCount,
      @NonNull TextView tvSettingTransfer, @NonNull TextView tvShare) {
    this.root = rootView;
    this.clAll = clAll;
    this.clOutside = clOutside;
    this.glHBtn = glHBtn;
    this.glHInvCountBot = glHInvCountBot;
    this.glHInvCountTop = glHInvCountTop;
    this.glHMoneyCountBot = glHMoneyCountBot;
    this.glVInvCountEnd = glVInvCountEnd;
    this.glVInvCountStart = glVInvCountStart;
    this.glVMoneyCountEnd = glVMoneyCountEnd;
    this.glVMoneyCountStart = glVMoneyCountStart;
    this.llBtn = llBtn;
    this.tvInvCount = tvInvCount;
    this.tvMoneyCount = tvMoneyCount;
    this.tvSettingTransfer = tvSettingTransfer;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWinStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWinStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation, and attaching happens through addView
    // below. That call needs a non-null parent whenever attachToParent is true, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_win_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWinStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break carries the missing id to the failure
    // path. For example, if gl_h_inv_count_top is absent, the first three views are found, the
    // search stops there, and that resource name appears in the message.
    missingId: {
      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      // clOutside needs no search because it is the root. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout clOutside = (ConstraintLayout) rootView;

      // Each Guideline is looked up like an ordinary child view, so the same missing-view check
      // applies to all eight.
      id = R.id.gl_h_btn;
      Guideline glHBtn = ViewBindings.findChildViewById(rootView, id);
      if (glHBtn == null) {
        break missingId;
      }

      id = R.id.gl_h_inv_count_bot;
      Guideline glHInvCountBot = ViewBindings.findChildViewById(rootView, id);
      if (glHInvCountBot == null) {
        break missingId;
      }

      id = R.id.gl_h_inv_count_top;
      Guideline glHInvCountTop = ViewBindings.findChildViewById(rootView, id);
      if (glHInvCountTop == null) {
        break missingId;
      }

      id = R.id.gl_h_money_count_bot;
      Guideline glHMoneyCountBot = ViewBindings.findChildViewById(rootView, id);
      if (glHMoneyCountBot == null) {
        break missingId;
      }

      id = R.id.gl_v_inv_count_end;
      Guideline glVInvCountEnd = ViewBindings.findChildViewById(rootView, id);
      if (glVInvCountEnd == null) {
        break missingId;
      }

      id = R.id.gl_v_inv_count_start;
      Guideline glVInvCountStart = ViewBindings.findChildViewById(rootView, id);
      if (glVInvCountStart == null) {
        break missingId;
      }

      id = R.id.gl_v_money_count_end;
      Guideline glVMoneyCountEnd = ViewBindings.findChildViewById(rootView, id);
      if (glVMoneyCountEnd == null) {
        break missingId;
      }

      id = R.id.gl_v_money_count_start;
      Guideline glVMoneyCountStart = ViewBindings.findChildViewById(rootView, id);
      if (glVMoneyCountStart == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // Each lookup's type follows the variable it is assigned to. A view with one of these ids
      // that is not a TextView fails with ClassCastException here.
      id = R.id.tv_inv_count;
      TextView tvInvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvCount == null) {
        break missingId;
      }

      id = R.id.tv_money_count;
      TextView tvMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_setting_transfer;
      TextView tvSettingTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTransfer == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups have succeeded. The argument order must match the
      // constructor's parameter order, because most neighbouring parameters share a type and a
      // swap would still compile.
      return new DialogWinStatisticsBinding((ConstraintLayout) rootView, clAll, clOutside, glHBtn,
          glHInvCountBot, glHInvCountTop, glHMoneyCountBot, glVInvCountEnd, glVInvCountStart,
          glVMoneyCountEnd, glVMoneyCountStart, llBtn, tvInvCount, tvMoneyCount, tvSettingTransfer,
          tvShare);
    }
    // Runs only after a break. getResourceName turns the stored numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
