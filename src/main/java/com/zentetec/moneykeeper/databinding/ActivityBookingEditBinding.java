/*
 * Binds the booking edit screen layout to typed view references without data binding. inflate
 * builds R.layout.activity_booking_edit and passes the root to bind, which resolves five child
 * views by ID and throws naming the first absent one. clAll is not searched for: it is the root
 * itself, so it and getRoot are the same object.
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

import com.zentetec.moneykeeper.R;

public final class ActivityBookingEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root here.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPager2 vpBooking;

  /**
   * tvTitle and tvType are both TextViews, so swapping them in a call would compile and silently
   * mix them up.
   */
  private ActivityBookingEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clBack, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull ViewPager2 vpBooking) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clBack = clBack;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vpBooking = vpBooking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only provides layout params, and attachment happens
    // through addView below.
    View root = inflater.inflate(R.layout.activity_booking_edit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingEditBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    ConstraintLayout clAll = (ConstraintLayout) rootView;
    // Holds the ID being looked up, so after a break it names the missing view.
    int id;
    // Any break jumps past the return to the exception, and lookups stop at the first missing ID.
    // For example, if tv_type is absent, vp_booking is never searched.
    missingId: {
      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vp_booking;
      // A view with this ID of another class fails the generic cast instead of returning null.
      ViewPager2 vpBooking = ViewBindings.findChildViewById(rootView, id);
      if (vpBooking == null) {
        break missingId;
      }

      // The root is passed as both rootView and clAll.
      return new ActivityBookingEditBinding((ConstraintLayout) rootView, clAll, clBack, ivBack,
          tvTitle, tvType, vpBooking);
    }
    // The ID is converted to its resource name so the exception identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
