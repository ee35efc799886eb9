/*
 * Holds the views of the dialog_two_recycle_picker_add layout in final fields so callers can reach
 * them without looking them up again. Callers either call inflate, which builds the layout and
 * hands it to bind, or call bind directly on a view tree they already have. bind looks up each
 * required child in a fixed order, stops at the first one that is absent, and throws an exception
 * naming it. A returned binding therefore has every field set, and root and rlRoot refer to the
 * same RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class DialogTwoRecyclePickerAddBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final TextView tvStyle1;

  @NonNull
  public final TextView tvStyle2;

  @NonNull
  public final TextView tvTitle;

  private DialogTwoRecyclePickerAddBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAll, @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvList1,
      @NonNull RecyclerView rvList2, @NonNull TextView tvStyle1, @NonNull TextView tvStyle2,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.llAll = llAll;
    this.rlRoot = rlRoot;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.tvStyle1 = tvStyle1;
    this.tvStyle2 = tvStyle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTwoRecyclePickerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoRecyclePickerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below means the inflater uses parent only to build
    // layout params. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_two_recycle_picker_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoRecyclePickerAddBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break, id still holds the view that was
    // missing. For example, if rv_list2 is absent, the exception reports the resource name of
    // R.id.rv_list2.
    missingId: {
      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      // rlRoot is not looked up as a child; it is the root itself. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rv_list1;
      RecyclerView rvList1 = ViewBindings.findChildViewById(rootView, id);
      if (rvList1 == null) {
        break missingId;
      }

      id = R.id.rv_list2;
      RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      id = R.id.tv_style1;
      TextView tvStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle1 == null) {
        break missingId;
      }

      id = R.id.tv_style_2;
      TextView tvStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogTwoRecyclePickerAddBinding((RelativeLayout) rootView, llAll, rlRoot, rvList1,
          rvList2, tvStyle1, tvStyle2, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
