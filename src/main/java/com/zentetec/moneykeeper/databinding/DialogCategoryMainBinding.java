/*
 * Binds the category main dialog layout into a holder of typed fields. The fields cover its top
 * bar, close area and icon, text input, icon, confirm label, title, textView7 and containers.
 * inflate builds the tree from the layout and hands it to bind, and bind may also wrap a tree
 * inflated elsewhere. bind checks each required child id in a fixed order and throws at the first
 * one absent, naming it, so a returned holder has every field set.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class DialogCategoryMainBinding implements ViewBinding {
  /**
   * The root view as a RelativeLayout; rlRoot refers to this same object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ConstraintLayout clCross;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etItem;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAll;

  /**
   * Alias of root: bind fills it by casting the root view instead of an id lookup, so it cannot be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvTitle;

  private DialogCategoryMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCross, @NonNull ConstraintLayout clTop,
      @NonNull EditText etItem, @NonNull ImageView ivCross, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llAll, @NonNull RelativeLayout rlRoot, @NonNull TextView textView7,
      @NonNull TextView tvCorrect, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.clCross = clCross;
    this.clTop = clTop;
    this.etItem = etItem;
    this.ivCross = ivCross;
    this.ivIcon = ivIcon;
    this.llAll = llAll;
    this.rlRoot = rlRoot;
    this.textView7 = textView7;
    this.tvCorrect = tvCorrect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCategoryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false defers
    // attaching; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_category_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoryMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks to the throw below carrying that lookup's id, while
    // success returns from inside. When several views are absent, the earliest in this order,
    // starting with cl_cross, is reported.
    missingId: {
      id = R.id.cl_cross;
      ConstraintLayout clCross = ViewBindings.findChildViewById(rootView, id);
      if (clCross == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_item;
      EditText etItem = ViewBindings.findChildViewById(rootView, id);
      if (etItem == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      // No id is assigned for this step, so it is never named in the error; a root that is not a
      // RelativeLayout throws ClassCastException here instead.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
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

      // All required children were found; root and rlRoot are given the same root view.
      return new DialogCategoryMainBinding((RelativeLayout) rootView, clCross, clTop, etItem,
          ivCross, ivIcon, llAll, rlRoot, textView7, tvCorrect, tvTitle);
    }
    // getResourceName turns the failed integer id into its resource name; for example, a tree
    // without textView7 yields a message ending in id/textView7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
