/*
 * Binds the invoice period selector layout: previous and next controls with their icons on either
 * side of a period label. inflate builds the layout and passes its root to bind. bind resolves
 * each child by id and returns a binding only when all of them are found; otherwise it throws with
 * the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ViewInvoicePeriodBinding implements ViewBinding {
/**
 * Same object as clPeriod; bind stores the root view in both fields.
 */
@NonNull
public final ConstraintLayout rootView;
@NonNull
public final ConstraintLayout clNext;
@NonNull
public final ConstraintLayout clPeriod;
@NonNull
public final ConstraintLayout clPre;
@NonNull
public final ImageView ivNext;
@NonNull
public final ImageView ivPre;
@NonNull
public final TextView tvPeriod;

    private ViewInvoicePeriodBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNext,
            @NonNull ConstraintLayout clPeriod, @NonNull ConstraintLayout clPre, @NonNull ImageView ivNext,
            @NonNull ImageView ivPre, @NonNull TextView tvPeriod) {
        this.rootView = rootView;
        this.clNext = clNext;
        this.clPeriod = clPeriod;
        this.clPre = clPre;
        this.ivNext = ivNext;
        this.ivPre = ivPre;
        this.tvPeriod = tvPeriod;
    }

    /**
     * Checks cl_next, cl_pre, iv_next, iv_pre and tv_period in that order. id is updated before
     * each lookup, so a missing iv_pre, for instance, leaves id at R.id.iv_pre when control drops
     * to the throw. The root is cast to ConstraintLayout rather than looked up.
     */
    @NonNull
    public static ViewInvoicePeriodBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.cl_next;
        ConstraintLayout clNext = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_next);
        if (clNext != null) {
            ConstraintLayout clPeriod = (ConstraintLayout) rootView;
            id = R.id.cl_pre;
            ConstraintLayout clPre = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_pre);
            if (clPre != null) {
                id = R.id.iv_next;
                ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_next);
                if (ivNext != null) {
                    id = R.id.iv_pre;
                    ImageView ivPre = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_pre);
                    if (ivPre != null) {
                        id = R.id.tv_period;
                        TextView tvPeriod = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_period);
                        if (tvPeriod != null) {
                            return new ViewInvoicePeriodBinding(clPeriod, clNext, clPeriod, clPre, ivNext, ivPre,
                                    tvPeriod);
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the remembered id
        // into its full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ViewInvoicePeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInvoicePeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind needs. The parent
        // only contributes layout params until addView attaches the view, when that is requested.
        View view = inflater.inflate(R.layout.view_invoice_period, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
