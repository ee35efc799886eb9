/*
 * Holds the data-binding state for the activity_data_back_up layout: view fields fixed at
 * construction plus a bindable view model. All static factories delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout ID. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). setViewModel is
 * abstract, so how a model reaches the views is defined by a concrete subclass.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view_model.activity.DataBackUpActivityViewModel;

/**
 * Abstract, so callers reach it only through the static inflate and bind methods, which return a
 * concrete instance typed as this class.
 */
public abstract class ActivityDataBackUpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allLayout;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final ConstraintLayout autoLayout;

  @NonNull
  public final ConstraintLayout manualLayout;

  @NonNull
  public final ConstraintLayout recoverLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final Guideline backGuideline;

  @NonNull
  public final Guideline edgeBeginGuideline;

  @NonNull
  public final Guideline edgeEndGuideline;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final SwitchMaterial autoSwitch;

  @NonNull
  public final TextView autoDescriptionText;

  @NonNull
  public final TextView autoTitleText;

  @NonNull
  public final TextView manualTitleText;

  @NonNull
  public final TextView recoverDescriptionText;

  @NonNull
  public final TextView recoverTitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public DataBackUpActivityViewModel viewModel;

  /**
   * The first three arguments go unchanged to ViewDataBinding. _localFieldCount tells it how many
   * observable local fields to track. The remaining arguments are views that must already be
   * resolved from the root.
   */
  public ActivityDataBackUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allLayout, ConstraintLayout backLayout, ConstraintLayout autoLayout,
      ConstraintLayout manualLayout, ConstraintLayout recoverLayout, ConstraintLayout titleLayout,
      Guideline backGuideline, Guideline edgeBeginGuideline, Guideline edgeEndGuideline,
      ImageView backIcon, SwitchMaterial autoSwitch, TextView autoDescriptionText,
      TextView autoTitleText, TextView manualTitleText, TextView recoverDescriptionText,
      TextView recoverTitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.backLayout = backLayout;
    this.autoLayout = autoLayout;
    this.manualLayout = manualLayout;
    this.recoverLayout = recoverLayout;
    this.titleLayout = titleLayout;
    this.backGuideline = backGuideline;
    this.edgeBeginGuideline = edgeBeginGuideline;
    this.edgeEndGuideline = edgeEndGuideline;
    this.backIcon = backIcon;
    this.autoSwitch = autoSwitch;
    this.autoDescriptionText = autoDescriptionText;
    this.autoTitleText = autoTitleText;
    this.manualTitleText = manualTitleText;
    this.recoverDescriptionText = recoverDescriptionText;
    this.recoverTitleText = recoverTitleText;
    this.titleText = titleText;
  }

  /**
   * Implemented by a subclass. It should store the model in viewModel so that getViewModel returns
   * it.
   */
  public abstract void setViewModel(@Nullable DataBackUpActivityViewModel viewModel);

  @Nullable
  public DataBackUpActivityViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component. attachToRoot is forwarded unchanged, so the inflater
   * itself adds the view to root when it is true.
   */
  @NonNull
  public static ActivityDataBackUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityDataBackUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDataBackUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataBackUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_data_back_up and creates the matching binding
    // with the given component, which may be null.
    return ViewDataBinding.<ActivityDataBackUpBinding>inflateInternal(inflater, R.layout.activity_data_back_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDataBackUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attachment.
    return ViewDataBinding.<ActivityDataBackUpBinding>inflateInternal(inflater, R.layout.activity_data_back_up, null, false, component);
  }

  @Deprecated
  public static ActivityDataBackUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the given layout ID, so the cast
    // narrows it to this type.
    return (ActivityDataBackUpBinding)bind(component, view, R.layout.activity_data_back_up);
  }
}
