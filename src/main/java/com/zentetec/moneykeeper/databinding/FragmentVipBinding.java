/*
 * Gives typed, final references to the views of R.layout.fragment_vip, including a ViewPager2, a
 * LinearLayout and a MaterialButton. inflate builds the layout with attachment handled separately
 * and hands the root to bind. bind checks each required ID in turn and throws a
 * NullPointerException naming the first one missing. Only when all are present does it construct
 * the binding.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.zentetec.moneykeeper.R;

public final class FragmentVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton chooseButton;

  /**
   * Same object as rootView, taken from the root itself because the child lookup never matches the
   * view it searches from.
   */
  @NonNull
  public final ConstraintLayout allLayout;

  @NonNull
  public final ConstraintLayout crossLayout;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final TextView alreadyText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView strText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 vipPager;

  private FragmentVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChoose, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clCross, @NonNull ImageView ivCross, @NonNull LinearLayout llDot,
      @NonNull TextView tvAlready, @NonNull TextView tvNotice, @NonNull TextView tvStr,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vpVip) {
    this.rootView = rootView;
    this.chooseButton = btnChoose;
    this.allLayout = clAll;
    this.crossLayout = clCross;
    this.crossIcon = ivCross;
    this.dotLayout = llDot;
    this.alreadyText = tvAlready;
    this.noticeText = tvNotice;
    this.strText = tvStr;
    this.titleText = tvTitle;
    this.vipPager = vpVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout and not parent; parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted ID. Example: btn_choose is found but cl_cross is not, so the
    // break leaves id as R.id.cl_cross and the message names that resource.
    missingId: {
      id = R.id.btn_choose;
      MaterialButton btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, after
      // btn_choose has already been found.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.cl_cross;
      ConstraintLayout clCross = ViewBindings.findChildViewById(rootView, id);
      if (clCross == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.tv_already;
      TextView tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_vip;
      ViewPager2 vpVip = ViewBindings.findChildViewById(rootView, id);
      if (vpVip == null) {
        break missingId;
      }

      // Reached only after all nine child lookups succeed, so no field is ever null.
      return new FragmentVipBinding((ConstraintLayout) rootView, btnChoose, clAll, clCross, ivCross,
          llDot, tvAlready, tvNotice, tvStr, tvTitle, vpVip);
    }
    // The resource name, in package:type/entry form, identifies which ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
