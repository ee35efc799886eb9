/*
 * Wraps the dialog_recycle_picker layout in typed references to its container views, list and text
 * views. Either inflate overload inflates the layout, optionally adds it to a parent, and calls
 * bind. bind looks up six children by id in a fixed order and also treats the root as rlRoot. It
 * constructs the binding only after every lookup succeeds and throws on the first view it cannot
 * find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class DialogRecyclePickerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and called only from bind after all null checks, which keeps every
   * field non-null.
   */
  private DialogRecyclePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull LinearLayout llAll, @NonNull RelativeLayout rlRoot,
      @NonNull RecyclerView rvList, @NonNull TextView tvAll, @NonNull TextView tvCorrect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.llAll = llAll;
    this.rlRoot = rlRoot;
    this.rvList = rvList;
    this.tvAll = tvAll;
    this.tvCorrect = tvCorrect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecyclePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecyclePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating, so bind always sees the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_recycle_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecyclePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the labeled block with id set to the lookup that failed. For example, if
    // tv_all is missing, cl_all, ll_all and rv_list pass, id becomes R.id.tv_all, and the message
    // names tv_all.
    missingId: {
      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      // Same object as rootView, obtained by a cast rather than a lookup. A root of another type
      // throws ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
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

      return new DialogRecyclePickerBinding((RelativeLayout) rootView, clAll, llAll, rlRoot, rvList,
          tvAll, tvCorrect, tvTitle);
    }
    // Reached only by a break. The numeric id becomes a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
