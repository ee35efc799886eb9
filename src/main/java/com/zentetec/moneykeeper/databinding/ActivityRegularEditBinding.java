/*
 * Wraps the views of the activity_regular_edit layout so callers reach each child through a typed
 * final field; fields, lookup order and checks match ActivityRegularAddBinding, differing only in
 * the layout inflated. An inflate overload inflates the layout and passes its root to bind, or
 * callers call bind on a root they already have. bind resolves each child by id, stops at the
 * first missing one and throws with its resource name. Only when every lookup succeeds does it
 * call the private constructor, so no field of a returned instance is null.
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

public final class ActivityRegularEditBinding implements ViewBinding {
  /**
   * Layout root; bind stores this same object in clAll.
   */
  @NonNull
  public final ConstraintLayout rootView;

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
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final ViewPager2 vpBooking;

  /**
   * Private, so instances come only from bind after all ten lookups returned views.
   */
  private ActivityRegularEditBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityRegularEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegularEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, is returned;
    // attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_regular_edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegularEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casts the root before any lookup and throws ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout cl_all = (ConstraintLayout) rootView;

      // Each lookup first stores its id so that a break leaves id naming the missing view; e.g. if
      // view5 is absent, id holds R.id.view5 at the throw.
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
      // The result is cast to TabLayout, so a view of another class with this id throws
      // ClassCastException, not the missing-view exception.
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

      // Reached only when no lookup broke out; rootView and cl_all are the same object.
      return new ActivityRegularEditBinding((ConstraintLayout) rootView, cl_all, clBack, clCorrect,
          clTop, ivBack, ivCorrect, tabLayout, tvTitle, view4, view5, vpBooking);
    }
    // getResourceName turns id into its package:type/entry name and throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here, at bind time, instead of later when a missing field would first
    // be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
