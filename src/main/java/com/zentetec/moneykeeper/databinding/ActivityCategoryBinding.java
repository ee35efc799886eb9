/*
 * Holds typed references to the views of the activity_category layout, among them a Material
 * TabLayout and a RecyclerView. The inflate overloads inflate the layout and pass the new root to
 * bind. bind looks up 8 children by id in order and throws a NullPointerException naming the first
 * one that is missing. The root ConstraintLayout is stored both privately for getRoot and publicly
 * as allLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zentetec.moneykeeper.R;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout addLayout;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView categoryList;

  /**
   * Only bind calls this, after every child lookup has returned non-null.
   */
  private ActivityCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allLayout, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout backLayout, @NonNull ImageView backIcon,
      @NonNull TextView titleText, @NonNull ConstraintLayout addLayout, @NonNull ImageView addIcon,
      @NonNull TabLayout tabLayout, @NonNull RecyclerView categoryList) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.topLayout = topLayout;
    this.backLayout = backLayout;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.addLayout = addLayout;
    this.addIcon = addIcon;
    this.tabLayout = tabLayout;
    this.categoryList = categoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater never attaches the view itself, since attachToRoot true would make it return
   * the parent. addView below attaches the new root instead and requires a non-null parent.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id with no matching descendant, and id still holds that id. If tab_layout
   * is absent, the six lookups before it succeed, category_list is never tried, and the message
   * names tab_layout.
   */
  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Cast instead of looked up, since findChildViewById does not match the root itself.
    ConstraintLayout allLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.back_layout;
      ConstraintLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.add_layout;
      ConstraintLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      // rootView is passed again as allLayout, so both fields refer to one view.
      return new ActivityCategoryBinding((ConstraintLayout) rootView, allLayout, topLayout,
          backLayout, backIcon, titleText, addLayout, addIcon, tabLayout, categoryList);
    }
    // Converts the recorded id into its resource name so the message identifies the view absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
