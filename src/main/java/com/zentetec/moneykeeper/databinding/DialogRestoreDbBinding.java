/*
 * Declares typed references to the views of the dialog_restore_db layout for use with the data
 * binding library. The concrete subclass fills these fields from the view array it maps at
 * construction. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and pass it on to the overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the library uses that id to
 * create the matching subclass.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view.view.GroupButtonView;

@SuppressWarnings("unused")
public abstract class DialogRestoreDbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clScrollContent;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline5TopBar;

  @NonNull
  public final Guideline guideline95;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final GroupButtonView restoreButtonPair;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View sectionLine;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The guideline parameters are named differently from their fields: gl5 fills guideline5,
   * gl5ClTopBar fills guideline5TopBar and gl95 fills guideline95. _localFieldCount goes to the
   * superclass with the root and component.
   */
  public DialogRestoreDbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSave, ConstraintLayout clContent, ConstraintLayout clScrollContent,
      ConstraintLayout clTopBar, ConstraintLayout clUser, Guideline gl5,
      Guideline gl5ClTopBar, Guideline gl95, ImageView imgClose, ImageView imgProfile,
      GroupButtonView restoreButtonPair, ConstraintLayout rlRoot, NestedScrollView scrollView,
      View sectionLine, TextView tvDescription, TextView tvEmail, TextView tvName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clContent = clContent;
    this.clScrollContent = clScrollContent;
    this.clTopBar = clTopBar;
    this.clUser = clUser;
    this.guideline5 = gl5;
    this.guideline5TopBar = gl5ClTopBar;
    this.guideline95 = gl95;
    this.imgClose = imgClose;
    this.imgProfile = imgProfile;
    this.restoreButtonPair = restoreButtonPair;
    this.rlRoot = rlRoot;
    this.scrollView = scrollView;
    this.sectionLine = sectionLine;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRestoreDbBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, so callers that do not supply one get DataBindingUtil's
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRestoreDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach false, so the returned binding's root stands alone until
    // the caller adds it somewhere.
    return ViewDataBinding.<DialogRestoreDbBinding>inflateInternal(inflater, R.layout.dialog_restore_db, null, false, component);
  }

  @NonNull
  public static DialogRestoreDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attach flag pass straight through, and the component is filled in from
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRestoreDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives this class's layout id, so the resulting object is cast to this
    // type.
    return ViewDataBinding.<DialogRestoreDbBinding>inflateInternal(inflater, R.layout.dialog_restore_db, root, attachToRoot, component);
  }

  public static DialogRestoreDbBinding bind(@NonNull View view) {
    // The view is expected to be a root of dialog_restore_db. Binding happens against the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRestoreDbBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the subclass, and the result is cast down to this type for the caller.
    return (DialogRestoreDbBinding)bind(component, view, R.layout.dialog_restore_db);
  }
}
