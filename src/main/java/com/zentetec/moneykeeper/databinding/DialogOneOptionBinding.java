/*
 * Wraps the dialog_one_option layout, a RelativeLayout root holding two LinearLayouts, two
 * RelativeLayouts and four TextViews, in an object with one final field per view. inflate creates
 * the view tree and passes its root to bind, which looks up the children and either returns a
 * complete binding or throws naming the first ID it could not find.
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

public final class DialogOneOptionBinding implements ViewBinding {
  /**
   * The layout's root; rlBg is the same object, since bind uses the root for both.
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
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private DialogOneOptionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llBtn, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlBold,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCorrect, @NonNull TextView tvLine,
      @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llBtn = llBtn;
    this.rlBg = rlBg;
    this.rlBold = rlBold;
    this.rlTitle = rlTitle;
    this.tvCorrect = tvCorrect;
    this.tvLine = tvLine;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root by hand only when attachToParent is true; a true
    // flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_one_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneOptionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id first, so a break leaves id on the view that is missing
    // and the code after the block reports it. Order decides the message: with tv_msg and tv_title
    // both absent, tv_msg is reported.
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

      // The root is also rlBg. This cast runs after the ll_all and ll_btn lookups, so a layout
      // missing ll_all is reported as a missing view before a wrong root type could raise
      // ClassCastException.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_bold;
      RelativeLayout rlBold = ViewBindings.findChildViewById(rootView, id);
      if (rlBold == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOneOptionBinding((RelativeLayout) rootView, llAll, llBtn, rlBg, rlBold,
          rlTitle, tvCorrect, tvLine, tvMsg, tvTitle);
    }
    // Resolves the ID to a name such as "com.zentetec.moneykeeper:id/tv_msg" so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
