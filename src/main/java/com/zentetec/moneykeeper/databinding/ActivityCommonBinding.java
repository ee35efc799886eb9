/*
 * Keeps typed references to the views of the activity_common layout, which holds a TabLayout and a
 * ViewPager2 among them. inflate creates the tree from that layout and passes it to bind. bind
 * checks that each required child exists and throws naming the first missing one. The root must be
 * a ConstraintLayout and is also exposed as clAll.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentetec.moneykeeper.R;

/**
 * Only bind can create instances, because the constructor is private. A returned binding always
 * has every field set.
 */
public final class ActivityCommonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final ViewPager2 vpBooking;

  private ActivityCommonBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTitle, @NonNull View view4,
      @NonNull View view5, @NonNull ViewPager2 vpBooking) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clBack = clBack;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.view4 = view4;
    this.view5 = view5;
    this.vpBooking = vpBooking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving attachment to the caller.
   */
  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added below when attachToParent is true,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves cl_back, cl_top, iv_back, tab_layout, tv_title, view4, view5 and vp_booking in that
   * order with findChildViewById and stops at the first absent one. For example, if view5 is
   * missing, vp_booking is never looked up and the error names view5.
   */
  @NonNull
  public static ActivityCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that isn't a ConstraintLayout throws
      // ClassCastException immediately. id is still unassigned at that point, but that path never
      // reaches the code that reads id.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.vp_booking;
      ViewPager2 vpBooking = ViewBindings.findChildViewById(rootView, id);
      if (vpBooking == null) {
        break missingId;
      }

      return new ActivityCommonBinding((ConstraintLayout) rootView, clAll, clBack, clTop, ivBack,
          tabLayout, tvTitle, view4, view5, vpBooking);
    }
    // Reached only through a break, after id has been set. The name comes back as package:id/entry
    // so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
