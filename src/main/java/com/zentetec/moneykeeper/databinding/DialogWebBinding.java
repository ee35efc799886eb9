/*
 * Holds the views of the dialog_web layout, a RelativeLayout containing a WebView, a message area,
 * a button row and a correct label, in final fields. inflate builds the tree and hands it to bind,
 * and bind can also be called on a tree the caller already has. bind requires five children,
 * checked in a fixed order, and throws naming the first absent one. The root is stored both as
 * root and as rlBg, so these two fields are always the same view.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class DialogWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final LinearLayout rlDlg;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final WebView webView;

  private DialogWebBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBtn,
      @NonNull RelativeLayout rlBg, @NonNull LinearLayout rlDlg, @NonNull RelativeLayout rlMsg,
      @NonNull TextView tvCorrect, @NonNull WebView webView) {
    this.root = rootView;
    this.llBtn = llBtn;
    this.rlBg = rlBg;
    this.rlDlg = rlDlg;
    this.rlMsg = rlMsg;
    this.tvCorrect = tvCorrect;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a separate addView does that when requested. That
    // call requires a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // rlBg is the root itself rather than a looked-up child. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      // rlDlg is declared as a LinearLayout, and the lookup's result takes that type. A view with
      // this id of another type fails with ClassCastException, not the missing-view exception.
      id = R.id.rl_dlg;
      LinearLayout rlDlg = ViewBindings.findChildViewById(rootView, id);
      if (rlDlg == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      // Checked last, so a missing WebView is reported only if all four earlier views were found.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogWebBinding((RelativeLayout) rootView, llBtn, rlBg, rlDlg, rlMsg, tvCorrect,
          webView);
    }
    // Reached only through a break. id still holds the failed lookup, and it is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
