/*
 * Wraps the views of the activity_regular_add layout so callers get each child as a typed final
 * field. Callers either use an inflate overload, which inflates the layout and hands its root to
 * bind, or call bind on an existing root. bind looks up each child by id in a fixed order and
 * builds the object only when none is missing, so every field of a returned instance is non-null.
 * Otherwise it throws with the resource name of the first id it could not find.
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

public final class ActivityRegularAddBinding implements ViewBinding {
  /**
   * Layout root; bind stores the same object in clAll as well.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken by casting the root in bind, not found among its children.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clCorrect;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so the lookup succeeds for any view class carrying this id.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final ViewPager2 vpBooking;

  /**
   * Private, so instances come only from bind once every lookup has returned a view.
   */
  private ActivityRegularAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clBack,
      @NonNull ConstraintLayout clCorrect, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivCorrect, @NonNull TabLayout tabLayout,
      @NonNull TextView tvTitle, @NonNull View view4, @NonNull View view5,
      @NonNull ViewPager2 vpBooking) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clBack = clBack;
    this.clCorrect = clCorrect;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivCorrect = ivCorrect;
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

  @NonNull
  public static ActivityRegularAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegularAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and passed to bind,
    // while the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_regular_add, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegularAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the layout root is not a ConstraintLayout.
      ConstraintLayout cl_all = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it holds the id of the view that was
      // missing; if tab_layout is absent, for example, the message names tab_layout.
      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_correct;
      ConstraintLayout clCorrect = ViewBindings.findChildViewById(rootView, id);
      if (clCorrect == null) {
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

      id = R.id.iv_correct;
      ImageView ivCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrect == null) {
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
      // The result is cast to ViewPager2, so a view with this id of another class throws
      // ClassCastException instead of reaching the missing-view exception.
      ViewPager2 vpBooking = ViewBindings.findChildViewById(rootView, id);
      if (vpBooking == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView and cl_all are the same object.
      return new ActivityRegularAddBinding((ConstraintLayout) rootView, cl_all, clBack, clCorrect,
          clTop, ivBack, ivCorrect, tabLayout, tvTitle, view4, view5, vpBooking);
    }
    // getResourceName gives the package:type/entry form of id for the message and throws
    // Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
