/*
 * Holds typed references to the views of the invoice barcode toolbar layout: a title, scan,
 * refresh and three-dot controls with their icons, and a progress bar. The inflate overloads build
 * the layout and hand its root to bind. bind looks up every child by id and either returns a fully
 * filled binding or throws, naming the first id it could not find. All fields are final and set
 * once in the private constructor, so a binding object always refers to one inflated view tree.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ViewInvoiceBarcodeToolbarBinding implements ViewBinding {
/**
 * Same object as clBarcodeBar, because bind stores the root view in both fields; getRoot and
 * clBarcodeBar therefore return one ConstraintLayout.
 */
@NonNull
public final ConstraintLayout rootView;
@NonNull
public final ConstraintLayout cl3dots;
@NonNull
public final ConstraintLayout clBarcodeBar;
@NonNull
public final ConstraintLayout clRefresh;
@NonNull
public final ConstraintLayout clScan;
@NonNull
public final ImageView iv3dots;
@NonNull
public final ImageView ivRefresh;
@NonNull
public final ImageView ivScan;
@NonNull
public final ProgressBar progressRefresh;
@NonNull
public final TextView tvTitle;

    private ViewInvoiceBarcodeToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl3dots,
            @NonNull ConstraintLayout clBarcodeBar, @NonNull ConstraintLayout clRefresh,
            @NonNull ConstraintLayout clScan, @NonNull ImageView iv3dots, @NonNull ImageView ivRefresh,
            @NonNull ImageView ivScan, @NonNull ProgressBar progressRefresh, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cl3dots = cl3dots;
        this.clBarcodeBar = clBarcodeBar;
        this.clRefresh = clRefresh;
        this.clScan = clScan;
        this.iv3dots = iv3dots;
        this.ivRefresh = ivRefresh;
        this.ivScan = ivScan;
        this.progressRefresh = progressRefresh;
        this.tvTitle = tvTitle;
    }

    /**
     * Looks up each required child in a fixed order, nesting each lookup inside the previous null
     * check, so the first missing view ends the chain and falls through to the throw. The root
     * itself is not searched for: it is cast to ConstraintLayout, which throws ClassCastException
     * if the layout root is some other type.
     */
    @NonNull
    public static ViewInvoiceBarcodeToolbarBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.cl_3dots;
        // Each cast assumes the view with this id has the stated class; a mismatch throws
        // ClassCastException rather than the missing-view error.
        ConstraintLayout cl3dots = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_3dots);
        if (cl3dots != null) {
            ConstraintLayout clBarcodeBar = (ConstraintLayout) rootView;
            id = R.id.cl_refresh;
            ConstraintLayout clRefresh = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_refresh);
            if (clRefresh != null) {
                id = R.id.cl_scan;
                ConstraintLayout clScan = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_scan);
                if (clScan != null) {
                    id = R.id.iv_3dots;
                    ImageView iv3dots = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_3dots);
                    if (iv3dots != null) {
                        id = R.id.iv_refresh;
                        ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_refresh);
                        if (ivRefresh != null) {
                            id = R.id.iv_scan;
                            ImageView ivScan = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_scan);
                            if (ivScan != null) {
                                id = R.id.progress_refresh;
                                ProgressBar progressRefresh = (ProgressBar) ViewBindings.findChildViewById(rootView,
                                        R.id.progress_refresh);
                                if (progressRefresh != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView,
                                            R.id.tv_title);
                                    if (tvTitle != null) {
                                        return new ViewInvoiceBarcodeToolbarBinding(clBarcodeBar, cl3dots,
                                                clBarcodeBar, clRefresh, clScan, iv3dots, ivRefresh, ivScan,
                                                progressRefresh, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a lookup returned null, and id still holds that lookup's id. For
        // example, if iv_refresh is absent, the chain stops right after the iv_3dots check passes
        // and id is R.id.iv_refresh. The message then ends with its full resource name, of the
        // form package:id/iv_refresh.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ViewInvoiceBarcodeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInvoiceBarcodeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so inflate returns the layout root
        // rather than the parent; a given parent still supplies layout params. Attaching is then
        // done by hand with addView.
        View view = inflater.inflate(R.layout.view_invoice_barcode_toolbar, parent, false);
        // A true attachToParent needs a non-null parent.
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
