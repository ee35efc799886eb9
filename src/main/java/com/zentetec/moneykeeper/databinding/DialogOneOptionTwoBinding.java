/*
 * Binds the dialog_one_option_two layout: a RelativeLayout root plus ten required children, two
 * LinearLayouts, three RelativeLayouts and five TextViews. inflate creates the view tree and
 * forwards the root to bind, which looks up each child by ID in a fixed order. It builds the
 * object only when every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first ID not found.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class DialogOneOptionTwoBinding implements ViewBinding {
  /**
   * The layout's root; rlBg refers to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlBold;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgBold;

  @NonNull
  public final TextView tvTitle;

  private DialogOneOptionTwoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llBtn, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlBold,
      @NonNull RelativeLayout rlMsg, @NonNull RelativeLayout rlTitle, @NonNull TextView tvCorrect,
      @NonNull TextView tvLine, @NonNull TextView tvMsg, @NonNull TextView tvMsgBold,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llBtn = llBtn;
    this.rlBg = rlBg;
    this.rlBold = rlBold;
    this.rlMsg = rlMsg;
    this.rlTitle = rlTitle;
    this.tvCorrect = tvCorrect;
    this.tvLine = tvLine;
    this.tvMsg = tvMsg;
    this.tvMsgBold = tvMsgBold;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneOptionTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching: the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneOptionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; the root is added below only when
    // attachToParent is true, and a true flag with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_one_option_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneOptionTwoBinding bind(@NonNull View rootView) {
    int id;
    // The lookup steps each store their ID in id before searching, so a break out of this labeled
    // block leaves id on the view that is absent. The first miss ends the search: a layout missing
    // both rl_msg and tv_msg_bold is reported as missing rl_msg.
    missingId: {
      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // The root serves as rlBg. Because this cast comes after the ll_all and ll_btn lookups, a
      // root of another type without those children fails as a missing view, not with
      // ClassCastException.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_bold;
      RelativeLayout rlBold = ViewBindings.findChildViewById(rootView, id);
      if (rlBold == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_bold;
      TextView tvMsgBold = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgBold == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups found their views.
      return new DialogOneOptionTwoBinding((RelativeLayout) rootView, llAll, llBtn, rlBg, rlBold,
          rlMsg, rlTitle, tvCorrect, tvLine, tvMsg, tvMsgBold, tvTitle);
    }
    // Gives a name such as "com.zentetec.moneykeeper:id/rl_msg" in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
