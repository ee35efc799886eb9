/*
 * Binds the children of the dialog_icon_choose layout to typed final fields: two
 * ConstraintLayouts, an ImageView, a LinearLayout, a RecyclerView and a title TextView. inflate
 * parses the layout and hands its root to bind, which finds each child by ID and builds the
 * binding through the private constructor. bind can be used alone on a view already inflated from
 * the same layout. Nothing here sets an adapter or layout manager on rvIcon; the binding only
 * holds references.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class DialogIconChooseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCross;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvIcon;

  @NonNull
  public final TextView tvTitle;

  private DialogIconChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCross, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivCross, @NonNull LinearLayout llAll, @NonNull RelativeLayout rlRoot,
      @NonNull RecyclerView rvIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCross = clCross;
    this.clTop = clTop;
    this.ivCross = ivCross;
    this.llAll = llAll;
    this.rlRoot = rlRoot;
    this.rvIcon = rvIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIconChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIconChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false, so the parent only provides layout parameters;
    // the explicit addView below then attaches the root, and that call requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_icon_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIconChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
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

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rv_icon;
      // The RecyclerView is found like any other child and is returned as is; its contents stay
      // empty until a caller configures it.
      RecyclerView rvIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogIconChooseBinding((RelativeLayout) rootView, clCross, clTop, ivCross, llAll,
          rlRoot, rvIcon, tvTitle);
    }
    // Only a break reaches this point, and id then names the failed lookup; for example, if
    // cl_cross is found but cl_top is not, the message reports the full resource name of cl_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
