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

/**
 * Binds the dialog_one_option_three layout, a RelativeLayout root with twelve required children:
 * two LinearLayouts, four RelativeLayouts and six TextViews. inflate builds the tree and calls
 * bind, which finds every child by ID, stops at the first one absent with a NullPointerException
 * naming it, and otherwise passes them all to the private constructor. Beside the views in
 * DialogOneOptionTwoBinding it also requires rl_hint and tv_hint, so a layout lacking either fails
 * here even if it would bind there.
 */
public final class DialogOneOptionThreeBinding implements ViewBinding {
  /**
   * The layout's root, shared with rlBg: bind passes the same object for both.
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
  public final RelativeLayout rlHint;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLine;

  /**
   * tvMsg and tvMsgBold come from two different IDs, tv_msg and tv_msg_bold, and both must be
   * present.
   */
  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgBold;

  @NonNull
  public final TextView tvTitle;

  private DialogOneOptionThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llBtn, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlBold, @NonNull RelativeLayout rlHint, @NonNull RelativeLayout rlMsg,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCorrect, @NonNull TextView tvHint,
      @NonNull TextView tvLine, @NonNull TextView tvMsg, @NonNull TextView tvMsgBold,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llBtn = llBtn;
    this.rlBg = rlBg;
    this.rlBold = rlBold;
    this.rlHint = rlHint;
    this.rlMsg = rlMsg;
    this.rlTitle = rlTitle;
    this.tvCorrect = tvCorrect;
    this.tvHint = tvHint;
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
  public static DialogOneOptionThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneOptionThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the parent only gives layout params; the root is
    // added separately when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_one_option_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneOptionThreeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of this
    // block, id holds that view's ID. Lookups run in field order, so with rl_hint and tv_hint both
    // missing the message names rl_hint.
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

      // The root is reused as rlBg; the cast runs after two lookups, so a missing ll_all or ll_btn
      // is reported before a non-RelativeLayout root throws ClassCastException.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_bold;
      RelativeLayout rlBold = ViewBindings.findChildViewById(rootView, id);
      if (rlBold == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = ViewBindings.findChildViewById(rootView, id);
      if (rlHint == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      // Reached only when all twelve lookups returned a view.
      return new DialogOneOptionThreeBinding((RelativeLayout) rootView, llAll, llBtn, rlBg, rlBold,
          rlHint, rlMsg, rlTitle, tvCorrect, tvHint, tvLine, tvMsg, tvMsgBold, tvTitle);
    }
    // Resolves the ID to a full name such as "com.zentetec.moneykeeper:id/tv_hint" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
