/*
 * Keeps typed references to the views of the activity_select_sync_account_period layout, so
 * callers reach each view as a field instead of looking it up by id. The static bind and inflate
 * factories pass that layout's resource id to ViewDataBinding.bind or inflateInternal and cast the
 * result to this type. The subclass that comes back fills every field through the constructor. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.moneykeeper.R;

/**
 * Abstract, so callers get instances from bind or inflate, which return the concrete subclass that
 * the data binding runtime pairs with this layout.
 */
public abstract class ActivitySelectSyncAccountPeriodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final ConstraintLayout ignoreLayout;

  @NonNull
  public final ConstraintLayout selectPeriodLayout;

  @NonNull
  public final Guideline edgeBeginGuideline;

  @NonNull
  public final Guideline edgeEndGuideline;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView periodActionImage;

  @NonNull
  public final ImageView periodIconImage;

  @NonNull
  public final LinearLayout accountSelectedMask;

  @NonNull
  public final LinearLayout ignoreSelectedMask;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView accountBelowDescriptionText;

  @NonNull
  public final TextView choosePeriodText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView orText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView syncStartTimeDescriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional and several share a type. A subclass that swaps clAccount and
   * clConfirm still compiles but binds accountLayout to the wrong view, so keep the call in step
   * with this parameter order. _localFieldCount is the number of observable fields the binding
   * tracks and goes straight to ViewDataBinding.
   */
  public ActivitySelectSyncAccountPeriodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAccount, ConstraintLayout clConfirm,
      ConstraintLayout clIgnore, ConstraintLayout clSelectPeriod, Guideline glEdgeBegin,
      Guideline glEdgeEnd, ImageView ivAction, ImageView ivIcon, ImageView ivPeriodAction,
      ImageView ivPeriodIcon, LinearLayout llAccountSelectedMask, LinearLayout llIgnoreSelectedMask,
      TextView tvAccount, TextView tvAccountBelowDescription, TextView tvChoosePeriod,
      TextView tvConfirm, TextView tvOr, TextView tvPeriod, TextView tvSyncStartTimeDescription,
      TextView tvTitle) {
    // Java requires the superclass to be set up first, so the root view and component are stored
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = clAccount;
    this.confirmLayout = clConfirm;
    this.ignoreLayout = clIgnore;
    this.selectPeriodLayout = clSelectPeriod;
    this.edgeBeginGuideline = glEdgeBegin;
    this.edgeEndGuideline = glEdgeEnd;
    this.actionImage = ivAction;
    this.iconImage = ivIcon;
    this.periodActionImage = ivPeriodAction;
    this.periodIconImage = ivPeriodIcon;
    this.accountSelectedMask = llAccountSelectedMask;
    this.ignoreSelectedMask = llIgnoreSelectedMask;
    this.accountText = tvAccount;
    this.accountBelowDescriptionText = tvAccountBelowDescription;
    this.choosePeriodText = tvChoosePeriod;
    this.confirmText = tvConfirm;
    this.orText = tvOr;
    this.periodText = tvPeriod;
    this.syncStartTimeDescriptionText = tvSyncStartTimeDescription;
    this.titleText = tvTitle;
  }

  /**
   * Equivalent to bind(view, DataBindingUtil.getDefaultComponent()).
   */
  public static ActivitySelectSyncAccountPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters for the top view, and it may be null.
   */
  @NonNull
  public static ActivitySelectSyncAccountPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectSyncAccountPeriodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a subclass of this type, so view is
    // expected to be the root of that layout.
    return (ActivitySelectSyncAccountPeriodBinding)bind(component, view, R.layout.activity_select_sync_account_period);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectSyncAccountPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySelectSyncAccountPeriodBinding)inflateInternal(inflater, R.layout.activity_select_sync_account_period, root, attachToRoot, component);
  }

  /**
   * With no parent, the top view gets no parent-derived layout parameters and is left unattached,
   * so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivitySelectSyncAccountPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectSyncAccountPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root null and attachToRoot false.
    return (ActivitySelectSyncAccountPeriodBinding)inflateInternal(inflater, R.layout.activity_select_sync_account_period, null, false, component);
  }
}
