/*
 * Declares the binding for a single restore entry that shows a DatabaseDetail. The entry has a
 * title bar with icon, a background image, a date range, count labels and two line texts, placed
 * against two guidelines. The static factories resolve the concrete class through ViewDataBinding
 * with the view_restore_button_single layout id, using DataBindingUtil's default component unless
 * one is given. Subclasses implement setModel, and getModel reads back mModel.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.model.DatabaseDetail;

public abstract class ViewRestoreButtonSingleBinding extends ViewDataBinding {
@NonNull
public final Guideline guideline13;
@NonNull
public final Guideline guidelineV15;
@NonNull
public final ImageView imageBackground;
@NonNull
public final ImageView imageTitleIcon;
@NonNull
public final LinearLayout layoutBarTitle;
@Bindable
public DatabaseDetail mModel;
@NonNull
public final TextView textBkCount;
@NonNull
public final TextView textDateRange;
@NonNull
public final TextView textLine;
@NonNull
public final TextView textLine2;
@NonNull
public final TextView textRestoreTitle;
@NonNull
public final TextView textRieCount;
@NonNull
public final TextView textScCount;

    /**
     * Each view argument is stored once in its final field; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ViewRestoreButtonSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline gl13,
            Guideline glV15, ImageView imgBackground, ImageView imgTitleIcon, LinearLayout llBarTitle,
            TextView tvBkCount, TextView tvDateRange, TextView tvLine, TextView tvLine2, TextView tvRestoreTitle,
            TextView tvRieCount, TextView tvScCount) {
        super(_bindingComponent, _root, _localFieldCount);
        guideline13 = gl13;
        guidelineV15 = glV15;
        imageBackground = imgBackground;
        imageTitleIcon = imgTitleIcon;
        layoutBarTitle = llBarTitle;
        textBkCount = tvBkCount;
        textDateRange = tvDateRange;
        textLine = tvLine;
        textLine2 = tvLine2;
        textRestoreTitle = tvRestoreTitle;
        textRieCount = tvRieCount;
        textScCount = tvScCount;
    }

    public static ViewRestoreButtonSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRestoreButtonSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Left to the subclass; this class only declares the setter and reads mModel back in getModel.
     */
    public abstract void setModel(@Nullable DatabaseDetail Model);

    @Nullable
    public DatabaseDetail getModel() {
        return mModel;
    }

    @Deprecated
    public static ViewRestoreButtonSingleBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding registered for view_restore_button_single and casts it; view must
        // be the root of that layout.
        return (ViewRestoreButtonSingleBinding) ViewDataBinding.bind(component, view,
                R.layout.view_restore_button_single);
    }

    @Deprecated
    @NonNull
    public static ViewRestoreButtonSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ViewRestoreButtonSingleBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_restore_button_single, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRestoreButtonSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRestoreButtonSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned view is detached and gets no parent layout
        // params.
        return (ViewRestoreButtonSingleBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_restore_button_single, null, false, component);
    }

}
