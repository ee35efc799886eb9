/*
 * Holds the views of the dialog_two_recycle_picker_mutable layout in final fields. This is the
 * same two-list picker with an extra choose area and a correct label. inflate builds the tree and
 * passes it to bind, and bind can also be called on a tree the caller already has. bind checks
 * nine child ids in order and throws at the first one missing, so a returned instance has every
 * field set. The root RelativeLayout is stored twice, as root and as rlRoot, so both names refer
 * to one view.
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

public final class DialogTwoRecyclePickerMutableBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvStyle1;

  @NonNull
  public final TextView tvStyle2;

  @NonNull
  public final TextView tvTitle;

  private DialogTwoRecyclePickerMutableBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clChoose, @NonNull LinearLayout llAll,
      @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvList1, @NonNull RecyclerView rvList2,
      @NonNull TextView tvChoose, @NonNull TextView tvCorrect, @NonNull TextView tvStyle1,
      @NonNull TextView tvStyle2, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.clChoose = clChoose;
    this.llAll = llAll;
    this.rlRoot = rlRoot;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.tvChoose = tvChoose;
    this.tvCorrect = tvCorrect;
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
  public static DialogTwoRecyclePickerMutableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoRecyclePickerMutableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params. The view is
    // added by hand when asked. With attachToParent true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_two_recycle_picker_mutable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoRecyclePickerMutableBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so the failure path below always reports the most
    // recent id tried. For example, if cl_choose is absent, the search ends at once and that id is
    // reported without any later view being looked up.
    missingId: {
      id = R.id.cl_choose;
      ConstraintLayout clChoose = ViewBindings.findChildViewById(rootView, id);
      if (clChoose == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      // rlRoot needs no search because it is the root view. The cast throws ClassCastException,
      // not the missing-view exception, if the root has another type.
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

      id = R.id.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      // The lookup's type follows the variable it is assigned to. A view with this id that is not
      // a TextView fails with ClassCastException here.
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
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

      return new DialogTwoRecyclePickerMutableBinding((RelativeLayout) rootView, clChoose, llAll,
          rlRoot, rvList1, rvList2, tvChoose, tvCorrect, tvStyle1, tvStyle2, tvTitle);
    }
    // Runs only after a break. It converts the stored numeric id into its resource name so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
