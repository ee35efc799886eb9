/*
 * Wraps the views of the activity_password_protect layout so callers reach each required child
 * through a typed final field instead of separate lookups. Either inflate overload builds the view
 * tree and passes its root to bind, which looks up fifteen children by id in a fixed order and
 * stops at the first one that is absent. Only when every lookup succeeds does bind call the
 * private constructor, so an existing binding never holds a null view. A missing view becomes a
 * NullPointerException naming that id's resource, and a root of the wrong class fails the
 * ConstraintLayout cast.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ActivityPasswordProtectBinding implements ViewBinding {
    /**
     * Top view of the inflated tree, returned by getRoot; bind fills it by casting the view it was
     * given, so the layout's root element has to be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBack;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clModifyPassword;

    @NonNull
    public final ConstraintLayout clPasswordEnableSetting;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as SwitchCompat because findChildViewById returns its generic type and the assignment
     * in bind casts it; a view of another class under this id throws ClassCastException there, not
     * the missing-view error.
     */
    @NonNull
    public final SwitchCompat switchBiometricEnable;

    @NonNull
    public final SwitchCompat switchProtectEnable;

    @NonNull
    public final TextView tvBiometricEnable;

    @NonNull
    public final TextView tvModifyPassword;

    @NonNull
    public final TextView tvProtectEnable;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that bind is the only way to build an instance, and bind calls it only after
     * checking each looked-up view for null; every field is final, so the references stay fixed
     * after this.
     */
    private ActivityPasswordProtectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clModifyPassword,
            @NonNull ConstraintLayout clPasswordEnableSetting, @NonNull ConstraintLayout clTop,
            @NonNull View divider1, @NonNull View divider2, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
            @NonNull SwitchCompat switchBiometricEnable, @NonNull SwitchCompat switchProtectEnable,
            @NonNull TextView tvBiometricEnable, @NonNull TextView tvModifyPassword, @NonNull TextView tvProtectEnable,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clBack = clBack;
        this.clContent = clContent;
        this.clModifyPassword = clModifyPassword;
        this.clPasswordEnableSetting = clPasswordEnableSetting;
        this.clTop = clTop;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.switchBiometricEnable = switchBiometricEnable;
        this.switchProtectEnable = switchProtectEnable;
        this.tvBiometricEnable = tvBiometricEnable;
        this.tvModifyPassword = tvModifyPassword;
        this.tvProtectEnable = tvProtectEnable;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPasswordProtectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPasswordProtectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false, and attaching, if asked for, is done by hand below.
        // Supplying parent still lets the inflater create layout params of the parent's type for
        // the root. Because attach is false, the inflater returns the layout's own root rather
        // than the parent, and that root is what bind gets.
        View root = inflater.inflate(R.layout.activity_password_protect, parent, false);
        // parent is dereferenced only here, so attachToParent true with a null parent fails with
        // NullPointerException before any binding exists.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPasswordProtectBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id that was
        // being searched for when the lookup failed.
        int id;
        // Each step assigns id before its lookup and breaks on null, skipping the return below.
        // For example, if cl_back is found but cl_content is not, control leaves the block with id
        // equal to R.id.cl_content and the views after it are never searched, so only the first
        // missing one is reported.
        missingId: {
            id = R.id.cl_back;
            ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
            if (clBack == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_modify_password;
            ConstraintLayout clModifyPassword = ViewBindings.findChildViewById(rootView, id);
            if (clModifyPassword == null) {
                break missingId;
            }

            id = R.id.cl_password_enable_setting;
            ConstraintLayout clPasswordEnableSetting = ViewBindings.findChildViewById(rootView, id);
            if (clPasswordEnableSetting == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.switch_biometric_enable;
            SwitchCompat switchBiometricEnable = ViewBindings.findChildViewById(rootView, id);
            if (switchBiometricEnable == null) {
                break missingId;
            }

            id = R.id.switch_protect_enable;
            SwitchCompat switchProtectEnable = ViewBindings.findChildViewById(rootView, id);
            if (switchProtectEnable == null) {
                break missingId;
            }

            id = R.id.tv_biometric_enable;
            TextView tvBiometricEnable = ViewBindings.findChildViewById(rootView, id);
            if (tvBiometricEnable == null) {
                break missingId;
            }

            id = R.id.tv_modify_password;
            TextView tvModifyPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvModifyPassword == null) {
                break missingId;
            }

            id = R.id.tv_protect_enable;
            TextView tvProtectEnable = ViewBindings.findChildViewById(rootView, id);
            if (tvProtectEnable == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null; the argument order here has
            // to match the constructor's parameter order since many arguments share a type.
            return new ActivityPasswordProtectBinding((ConstraintLayout) rootView, clBack,
                    clContent, clModifyPassword, clPasswordEnableSetting, clTop, divider1,
                    divider2, ivArrow, ivBack, switchBiometricEnable, switchProtectEnable,
                    tvBiometricEnable, tvModifyPassword, tvProtectEnable, tvTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message; for an id unknown to these resources it throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
