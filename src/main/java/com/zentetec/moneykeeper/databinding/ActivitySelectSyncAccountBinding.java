/*
 * Declares the view references and the view-model slot of the select-sync-account screen binding,
 * and leaves setViewModel to a subclass. The constructor receives views the subclass has already
 * found and stores each in a final field. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.activity_select_sync_account. When no component is given, DataBindingUtil's default
 * component is used.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view_model.activity.SelectSyncAccountViewModel;

public abstract class ActivitySelectSyncAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ConstraintLayout clIgnore;

  @NonNull
  public final Guideline glEdgeBegin;

  @NonNull
  public final Guideline glEdgeEnd;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAccountSelectedMask;

  @NonNull
  public final LinearLayout llIgnoreSelectedMask;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountBelowDescription;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvIgnoreBelowDescription;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvSelectAccount;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public SelectSyncAccountViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields.
   * ActivitySelectSyncAccountBindingImpl passes 0 here.
   */
  public ActivitySelectSyncAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAccount, ConstraintLayout clConfirm,
      ConstraintLayout clIgnore, Guideline glEdgeBegin, Guideline glEdgeEnd, ImageView ivAction,
      ImageView ivIcon, LinearLayout llAccountSelectedMask, LinearLayout llIgnoreSelectedMask,
      TextView tvAccount, TextView tvAccountBelowDescription, TextView tvConfirm, TextView tvIgnore,
      TextView tvIgnoreBelowDescription, TextView tvOr, TextView tvSelectAccount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccount = clAccount;
    this.clConfirm = clConfirm;
    this.clIgnore = clIgnore;
    this.glEdgeBegin = glEdgeBegin;
    this.glEdgeEnd = glEdgeEnd;
    this.ivAction = ivAction;
    this.ivIcon = ivIcon;
    this.llAccountSelectedMask = llAccountSelectedMask;
    this.llIgnoreSelectedMask = llIgnoreSelectedMask;
    this.tvAccount = tvAccount;
    this.tvAccountBelowDescription = tvAccountBelowDescription;
    this.tvConfirm = tvConfirm;
    this.tvIgnore = tvIgnore;
    this.tvIgnoreBelowDescription = tvIgnoreBelowDescription;
    this.tvOr = tvOr;
    this.tvSelectAccount = tvSelectAccount;
    this.tvTitle = tvTitle;
  }

  /**
   * ActivitySelectSyncAccountBindingImpl implements this by only storing the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable SelectSyncAccountViewModel viewModel);

  @Nullable
  public SelectSyncAccountViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectSyncAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectSyncAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSyncAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the given component. The type
    // argument fixes the returned binding type.
    return ViewDataBinding.<ActivitySelectSyncAccountBinding>inflateInternal(inflater, R.layout.activity_select_sync_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSyncAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivitySelectSyncAccountBinding>inflateInternal(inflater, R.layout.activity_select_sync_account, null, false, component);
  }

  public static ActivitySelectSyncAccountBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectSyncAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_select_sync_account layout, since
    // the inherited bind returns the binding for the layout id it is given.
    return (ActivitySelectSyncAccountBinding)bind(component, view, R.layout.activity_select_sync_account);
  }
}
