/*
 * Declares the typed view holder for the manual-input bottom sheet: final fields for its close
 * control, title, TabLayout, ViewPager2 and container layouts, plus a bindable
 * ManualInputViewModel reference. The static inflate and bind overloads all resolve through
 * ViewDataBinding with R.layout.bottom_sheet_manual_input, and the concrete subclass supplies the
 * views and setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view_model.bottom_sheet.ManualInputViewModel;

public abstract class BottomSheetManualInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout closeLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout pageLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout topSquareLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setViewModel stores a model; getViewModel returns whatever was stored last.
   */
  @Bindable
  public ManualInputViewModel mViewModel;

  /**
   * Views arrive in parameter order (close, page, top square, image, tab, title, pager), which
   * differs from field order, so a subclass must keep exactly this sequence.
   */
  public BottomSheetManualInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClose, ConstraintLayout clPage, ConstraintLayout clTopSquare,
      ImageView ivClose, TabLayout tab, TextView tvTitle, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLayout = clClose;
    this.pageLayout = clPage;
    this.topSquareLayout = clTopSquare;
    this.closeImage = ivClose;
    this.tabLayout = tab;
    this.titleText = tvTitle;
    this.viewPager = vp;
  }

  public abstract void setViewModel(@Nullable ManualInputViewModel viewModel);

  @Nullable
  public ManualInputViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload; the view is attached to root only when attachToRoot is true and
   * root is non-null.
   */
  @NonNull
  public static BottomSheetManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends in inflateInternal with this layout resource.
    return ViewDataBinding.<BottomSheetManualInputBinding>inflateInternal(inflater, R.layout.bottom_sheet_manual_input, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, equivalent to root null and attachToRoot false.
   */
  @NonNull
  public static BottomSheetManualInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetManualInputBinding>inflateInternal(inflater, R.layout.bottom_sheet_manual_input, null, false, component);
  }

  public static BottomSheetManualInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetManualInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding resolves for the view against this layout.
    return (BottomSheetManualInputBinding)bind(component, view, R.layout.bottom_sheet_manual_input);
  }
}
