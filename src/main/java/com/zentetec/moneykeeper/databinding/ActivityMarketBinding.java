/*
 * Declares the data-binding holder for R.layout.activity_market: the top bar, back and point
 * containers, their icons, the title and point text, and a WebView, plus a bindable
 * MarketActivityViewModel. The static inflate and bind overloads pass R.layout.activity_market to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete subclass.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass supplies
 * setViewModel, and getViewModel returns the stored field.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view_model.activity.MarketActivityViewModel;

public abstract class ActivityMarketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clPoint;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * The page view of this screen; it is exposed as is, with no binding expression attached.
   */
  @NonNull
  public final WebView wv;

  /**
   * Written by the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  public MarketActivityViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks for this binding.
   */
  public ActivityMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBack, ConstraintLayout clPoint, ConstraintLayout clTopBar,
      ImageView ivBack, ImageView ivPoint, TextView tvPoint, TextView tvTitle, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBack = clBack;
    this.clPoint = clPoint;
    this.clTopBar = clTopBar;
    this.ivBack = ivBack;
    this.ivPoint = ivPoint;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
    this.wv = wv;
  }

  public abstract void setViewModel(@Nullable MarketActivityViewModel viewModel);

  @Nullable
  public MarketActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityMarketBinding>inflateInternal(inflater, R.layout.activity_market, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketBinding>inflateInternal(inflater, R.layout.activity_market, null, false, component);
  }

  public static ActivityMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a base ViewDataBinding, so the result is cast; the view must come
    // from activity_market.
    return (ActivityMarketBinding)bind(component, view, R.layout.activity_market);
  }
}
