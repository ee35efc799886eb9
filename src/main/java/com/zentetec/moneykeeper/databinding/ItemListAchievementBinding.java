/*
 * Gives typed, final access to the views of the item_list_achievement layout, whose outermost
 * element is a LinearLayout. Both inflate overloads end in bind, which finds eight children by id
 * in a fixed order. bind also exposes the root itself a second time as the root field. The private
 * constructor runs only after every lookup has succeeded.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ItemListAchievementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as RelativeLayout; the view with id btn_check must be one, or the lookup assignment
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Same object as rootView; it is filled from the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private ItemListAchievementBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCheck, @NonNull ImageView ivIcon, @NonNull ImageView ivSign,
      @NonNull ProgressBar progressbar, @NonNull LinearLayout root, @NonNull TextView tvMsg,
      @NonNull TextView tvPoint, @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.ivIcon = ivIcon;
    this.ivSign = ivSign;
    this.progressbar = progressbar;
    this.root = root;
    this.tvMsg = tvMsg;
    this.tvPoint = tvPoint;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root layout params from the XML are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens via addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAchievementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_check;
      RelativeLayout btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // root is taken by casting rootView rather than by an id lookup; a root that is not a
      // LinearLayout throws ClassCastException here, after the first four lookups and before the
      // rest.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemListAchievementBinding((LinearLayout) rootView, btnCheck, ivIcon, ivSign,
          progressbar, root, tvMsg, tvPoint, tvProgress, tvTitle);
    }
    // The missing id is turned into its full resource name, e.g. a missing tv_point gives a
    // message ending in :id/tv_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
