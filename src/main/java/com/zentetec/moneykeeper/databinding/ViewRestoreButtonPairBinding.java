/*
 * Declares the binding for the restore layout that holds three GroupButtonViewSingle buttons:
 * localFileButton, cloudFileButton and cwMoneyFileButton. Every static bind and inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with the view_restore_button_pair layout id,
 * which return the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view.view.GroupButtonViewSingle;

public abstract class ViewRestoreButtonPairBinding extends ViewDataBinding {
@NonNull
public final GroupButtonViewSingle cloudFileButton;
@NonNull
public final GroupButtonViewSingle cwMoneyFileButton;
@NonNull
public final GroupButtonViewSingle localFileButton;

    /**
     * Parameters arrive in the order cloud, cwMoney, local and are stored in the matching fields;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ViewRestoreButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GroupButtonViewSingle btnCloudFile, GroupButtonViewSingle btnCwMoneyFile,
            GroupButtonViewSingle btnLocalFile) {
        super(_bindingComponent, _root, _localFieldCount);
        cloudFileButton = btnCloudFile;
        cwMoneyFileButton = btnCwMoneyFile;
        localFileButton = btnLocalFile;
    }

    public static ViewRestoreButtonPairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRestoreButtonPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRestoreButtonPairBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout id being registered to a subclass of this type; view must
        // be the root of that layout.
        return (ViewRestoreButtonPairBinding) ViewDataBinding.bind(component, view, R.layout.view_restore_button_pair);
    }

    @Deprecated
    @NonNull
    public static ViewRestoreButtonPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ViewRestoreButtonPairBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_restore_button_pair, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRestoreButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRestoreButtonPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the new view is left detached and carries no parent
        // layout params.
        return (ViewRestoreButtonPairBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_restore_button_pair, null, false, component);
    }
}
