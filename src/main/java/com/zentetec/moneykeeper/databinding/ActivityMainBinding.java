/*
 * Declares the data-binding holder for R.layout.activity_main: the drawer, bottom navigation and
 * its container, fragment host, add button, side-sheet container and the nested binding of the
 * included side sheet, plus a bindable MainViewModel. The static inflate and bind overloads all
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and those
 * return the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass implements setVm and stores the model in
 * mVm, which getVm returns as is.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.viewModel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View focusBtnAdd;

  @NonNull
  public final FragmentContainerView fragmentMain;

  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final LinearLayout llSideSheet;

  @NonNull
  public final BottomNavigationView naviMain;

  @NonNull
  public final ConstraintLayout naviMainContainer;

  @NonNull
  public final View tabAccountAnchorView;

  @NonNull
  public final ImageView uvAdd;

  /**
   * A nested binding for the included side-sheet layout, not a View; its views are reached through
   * its own fields.
   */
  @NonNull
  public final ViewSideSheetBinding viewSideSheet;

  /**
   * Written by the subclass's setVm; getVm returns it unchanged, null until a model is set.
   */
  @Bindable
  public MainViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track for change callbacks.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAdd, DrawerLayout drawerLayout, View focusBtnAdd,
      FragmentContainerView fragmentMain, Guideline guideline90, LinearLayout llSideSheet,
      BottomNavigationView naviMain, ConstraintLayout naviMainContainer,
      View tabAccountAnchorView, ImageView uvAdd, ViewSideSheetBinding viewSideSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.drawerLayout = drawerLayout;
    this.focusBtnAdd = focusBtnAdd;
    this.fragmentMain = fragmentMain;
    this.guideline90 = guideline90;
    this.llSideSheet = llSideSheet;
    this.naviMain = naviMain;
    this.naviMainContainer = naviMainContainer;
    this.tabAccountAnchorView = tabAccountAnchorView;
    this.uvAdd = uvAdd;
    this.viewSideSheet = viewSideSheet;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object for it, typed here by the
    // explicit type argument.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds to a view tree that is already inflated from activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a base ViewDataBinding, so the result is cast; the view must come
    // from activity_main for the cast to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
