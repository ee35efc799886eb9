/*
 * Wraps the dialog_project layout in typed, final references to its views, so callers can use them
 * without looking each one up by id. Both inflate overloads inflate the layout, add it to a parent
 * if asked, and pass the inflated root to bind. bind looks up each required child by id. It builds
 * the instance only if every lookup succeeds, and otherwise throws an exception naming the first
 * id it could not find. An instance holds nothing beyond these view references.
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

public final class DialogProjectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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
   * This is the same object as rootView: bind casts the root itself instead of searching for a
   * child with this id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind passes
   * only non-null views.
   */
  private DialogProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCross, @NonNull ConstraintLayout clTop,
      @NonNull EditText etItem, @NonNull ImageView ivCross, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llAll, @NonNull RelativeLayout rlRoot, @NonNull TextView textView7,
      @NonNull TextView tvCorrect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static DialogProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and then added by hand. The parent still
    // supplies layout params, and bind gets the layout's own root rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed.
    // For example, if et_item is absent, the cl_cross and cl_top checks pass, id becomes
    // R.id.et_item, the break skips the constructor, and the exception names et_item.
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

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of hitting the missing-id path.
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

      return new DialogProjectBinding((RelativeLayout) rootView, clCross, clTop, etItem, ivCross,
          ivIcon, llAll, rlRoot, textView7, tvCorrect, tvTitle);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
