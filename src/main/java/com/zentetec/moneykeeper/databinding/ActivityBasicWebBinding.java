/*
 * Defines the data-binding type for the basic web screen: five typed view fields (including a
 * WebView), a bindable view-model slot, and static factories that inflate
 * R.layout.activity_basic_web or bind an existing view through ViewDataBinding. A concrete
 * subclass supplies the views and implements setViewModel. Callers get an instance from inflate or
 * bind and then set the view model.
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
import com.zentetec.moneykeeper.view_model.activity.BasicWebActivityViewModel;

public abstract class ActivityBasicWebBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wv;

  @Bindable
  protected BasicWebActivityViewModel mViewModel;

  /**
   * The views arrive in this fixed order. clTopBar and clBack are both ConstraintLayouts, so
   * swapping them would still compile.
   */
  protected ActivityBasicWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopBar, ConstraintLayout clBack, ImageView ivBack, TextView tvTitle,
      WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopBar = clTopBar;
    this.clBack = clBack;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.wv = wv;
  }

  public abstract void setViewModel(@Nullable BasicWebActivityViewModel viewModel);

  @Nullable
  public BasicWebActivityViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityBasicWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasicWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for this layout ID.
    return ViewDataBinding.<ActivityBasicWebBinding>inflateInternal(inflater, R.layout.activity_basic_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasicWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasicWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBasicWebBinding>inflateInternal(inflater, R.layout.activity_basic_web, null, false, component);
  }

  public static ActivityBasicWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasicWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds over an already inflated view; the result is cast because the three-argument bind
    // returns the base type.
    return (ActivityBasicWebBinding)bind(component, view, R.layout.activity_basic_web);
  }
}
