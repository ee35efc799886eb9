/*
 * Inflates or wraps the dialog_edit layout and holds typed references to its RelativeLayout root,
 * an EditText, two LinearLayouts and three TextViews. Each inflate overload ends in bind, which
 * looks up every child by id and constructs the binding only when all of them exist, otherwise
 * throwing with the missing id's resource name. The root is stored twice, as rootView and rlRoot.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes through bind with all views already found.
   */
  private DialogEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llBtn, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvCancel, @NonNull TextView tvCorrect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.llAll = llAll;
    this.llBtn = llBtn;
    this.rlRoot = rlRoot;
    this.tvCancel = tvCancel;
    this.tvCorrect = tvCorrect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent; keeping it false lets bind work on
    // the layout's own root.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below, so the constructor runs only with all six
    // looked-up views present.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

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

      // rlRoot is the root itself, obtained by cast; a root of another layout type throws
      // ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogEditBinding((RelativeLayout) rootView, etName, llAll, llBtn, rlRoot,
          tvCancel, tvCorrect, tvTitle);
    }
    // id holds the first id that failed, e.g. a missing tv_cancel gives a message ending in
    // package:id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
