/*
 * Holds typed references to the views of the dialog_two_option_radio_picker layout, whose root is
 * a RelativeLayout. Either inflate overload creates the tree and passes its root to bind. bind
 * makes thirteen id lookups below the root and takes the root itself for rlBg. The first failed
 * lookup ends bind with a NullPointerException naming that id; otherwise the private constructor
 * stores all fifteen views. Checked state, listeners and text of the radio buttons are left to the
 * caller.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class DialogTwoOptionRadioPickerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * This class only finds the two radio buttons; any checked state or mutual exclusion comes from
   * the layout or the caller.
   */
  @NonNull
  public final RadioButton rbChoose1;

  @NonNull
  public final RadioButton rbChoose2;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup succeeded, so each of the fifteen parameters is
   * non-null; rootView and rlBg receive the same object.
   */
  private DialogTwoOptionRadioPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llBtn, @NonNull RadioButton rbChoose1,
      @NonNull RadioButton rbChoose2, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlMsg,
      @NonNull RelativeLayout rlNotice, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvCorrect, @NonNull TextView tvLine,
      @NonNull TextView tvMsg, @NonNull TextView tvNotice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llBtn = llBtn;
    this.rbChoose1 = rbChoose1;
    this.rbChoose2 = rbChoose2;
    this.rlBg = rlBg;
    this.rlMsg = rlMsg;
    this.rlNotice = rlNotice;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvCorrect = tvCorrect;
    this.tvLine = tvLine;
    this.tvMsg = tvMsg;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoOptionRadioPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root layout
    // params are not adjusted to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoOptionRadioPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below so bind always runs on the inflated root, which
    // the inflater would not return if it attached to parent; attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_two_option_radio_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoOptionRadioPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Ids are checked in declaration order; with rb_choose2 and tv_cancel both missing, the error
    // names rb_choose2 because it comes first.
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

      id = R.id.rb_choose1;
      // If a view with this id exists but is not a RadioButton, the assignment throws
      // ClassCastException instead of the missing-view error.
      RadioButton rbChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (rbChoose1 == null) {
        break missingId;
      }

      id = R.id.rb_choose2;
      RadioButton rbChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (rbChoose2 == null) {
        break missingId;
      }

      // rlBg is the root itself; a root that is not a RelativeLayout makes this cast throw
      // ClassCastException.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogTwoOptionRadioPickerBinding((RelativeLayout) rootView, llAll, llBtn,
          rbChoose1, rbChoose2, rlBg, rlMsg, rlNotice, rlTitle, tvCancel, tvCorrect, tvLine, tvMsg,
          tvNotice, tvTitle);
    }
    // The id's resource name, like package:id/rb_choose1, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
