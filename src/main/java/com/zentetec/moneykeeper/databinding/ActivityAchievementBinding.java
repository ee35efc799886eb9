/*
 * Defines the data-binding type for the achievement screen: seven typed view fields, a bindable
 * view-model slot, and static factories that either inflate R.layout.activity_achievement or bind
 * an already inflated view through ViewDataBinding. A concrete subclass fills the view fields
 * through the constructor and implements setViewModel. Callers obtain an instance from inflate or
 * bind and then set the view model.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view_model.activity.AchievementActivityViewModel;

public abstract class ActivityAchievementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvAchievement;

  @NonNull
  public final Button btnAction;

  @Bindable
  protected AchievementActivityViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views arrive
   * in this fixed order, and because three of them are ImageViews, a swapped order would still
   * compile.
   */
  protected ActivityAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ImageView btnBack, ImageView headerIcon, TextView headerTitle,
      ImageView btnClose, RecyclerView rvAchievement, Button btnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.btnBack = btnBack;
    this.headerIcon = headerIcon;
    this.headerTitle = headerTitle;
    this.btnClose = btnClose;
    this.rvAchievement = rvAchievement;
    this.btnAction = btnAction;
  }

  public abstract void setViewModel(@Nullable AchievementActivityViewModel viewModel);

  @Nullable
  public AchievementActivityViewModel getViewModel() {
    // Null until setViewModel has been called with a view model.
    return mViewModel;
  }

  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for this layout ID,
    // typed as this class.
    return ViewDataBinding.<ActivityAchievementBinding>inflateInternal(inflater, R.layout.activity_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAchievementBinding>inflateInternal(inflater, R.layout.activity_achievement, null, false, component);
  }

  public static ActivityAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind creates the binding registered for the layout over an existing view;
    // it returns the base type, hence the cast.
    return (ActivityAchievementBinding)bind(component, view, R.layout.activity_achievement);
  }
}
