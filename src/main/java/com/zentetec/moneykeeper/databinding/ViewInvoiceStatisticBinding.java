/*
 * Holds the views of the invoice statistics panel: three grouped sections, count, total-money and
 * next-draw labels, a divider view and a draw button. inflate creates the layout and passes its
 * root to bind. bind resolves every child by id, and the private constructor fills all final
 * fields once, so a returned binding never has a null field. A single missing view makes bind
 * throw instead of returning a partial binding.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ViewInvoiceStatisticBinding implements ViewBinding {
/**
 * Same object as clStatistical; bind passes the root view for both.
 */
@NonNull
public final ConstraintLayout rootView;
@NonNull
public final Button btnDraw;
/**
 * Not a child lookup: this is the root view, cast in bind.
 */
@NonNull
public final ConstraintLayout clStatistical;
@NonNull
public final ConstraintLayout clStatistical1;
@NonNull
public final ConstraintLayout clStatistical2;
@NonNull
public final ConstraintLayout clStatistical3;
@NonNull
public final TextView tvInvCount;
@NonNull
public final TextView tvInvCountTitle;
@NonNull
public final TextView tvInvNextDraw;
@NonNull
public final TextView tvInvNextDrawDate;
@NonNull
public final TextView tvInvTotalMoney;
@NonNull
public final TextView tvInvTotalMoneyCount;
/**
 * Typed as plain View, so bind does no cast for it, and any view class carrying this id is
 * accepted.
 */
@NonNull
public final View vLineInvNextDrawData;

    /**
     * Parameter order matches the field list, with rootView first; bind passes the root object for
     * both rootView and clStatistical.
     */
    private ViewInvoiceStatisticBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDraw,
            @NonNull ConstraintLayout clStatistical, @NonNull ConstraintLayout clStatistical1,
            @NonNull ConstraintLayout clStatistical2, @NonNull ConstraintLayout clStatistical3,
            @NonNull TextView tvInvCount, @NonNull TextView tvInvCountTitle, @NonNull TextView tvInvNextDraw,
            @NonNull TextView tvInvNextDrawDate, @NonNull TextView tvInvTotalMoney,
            @NonNull TextView tvInvTotalMoneyCount, @NonNull View vLineInvNextDrawData) {
        this.rootView = rootView;
        this.btnDraw = btnDraw;
        this.clStatistical = clStatistical;
        this.clStatistical1 = clStatistical1;
        this.clStatistical2 = clStatistical2;
        this.clStatistical3 = clStatistical3;
        this.tvInvCount = tvInvCount;
        this.tvInvCountTitle = tvInvCountTitle;
        this.tvInvNextDraw = tvInvNextDraw;
        this.tvInvNextDrawDate = tvInvNextDrawDate;
        this.tvInvTotalMoney = tvInvTotalMoney;
        this.tvInvTotalMoneyCount = tvInvTotalMoneyCount;
        this.vLineInvNextDrawData = vLineInvNextDrawData;
    }

    /**
     * Performs eleven child lookups in a fixed order, each guarded by the null check of the one
     * before: btn_draw runs first and v_line_inv_next_draw_data last. The id variable is
     * overwritten before each lookup. If every lookup up to tv_inv_next_draw_date succeeds but
     * tv_inv_total_money is absent, id ends as R.id.tv_inv_total_money and that name appears in
     * the exception.
     */
    @NonNull
    public static ViewInvoiceStatisticBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.btn_draw;
        Button btnDraw = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_draw);
        if (btnDraw != null) {
            // The root is cast rather than searched for. A root that is not a ConstraintLayout
            // throws ClassCastException here, after btn_draw was already found.
            ConstraintLayout clStatistical = (ConstraintLayout) rootView;
            id = R.id.cl_statistical_1;
            ConstraintLayout clStatistical1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                    R.id.cl_statistical_1);
            if (clStatistical1 != null) {
                id = R.id.cl_statistical_2;
                ConstraintLayout clStatistical2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                        R.id.cl_statistical_2);
                if (clStatistical2 != null) {
                    id = R.id.cl_statistical_3;
                    ConstraintLayout clStatistical3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                            R.id.cl_statistical_3);
                    if (clStatistical3 != null) {
                        id = R.id.tv_inv_count;
                        TextView tvInvCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_inv_count);
                        if (tvInvCount != null) {
                            id = R.id.tv_inv_count_title;
                            TextView tvInvCountTitle = (TextView) ViewBindings.findChildViewById(rootView,
                                    R.id.tv_inv_count_title);
                            if (tvInvCountTitle != null) {
                                id = R.id.tv_inv_next_draw;
                                TextView tvInvNextDraw = (TextView) ViewBindings.findChildViewById(rootView,
                                        R.id.tv_inv_next_draw);
                                if (tvInvNextDraw != null) {
                                    id = R.id.tv_inv_next_draw_date;
                                    TextView tvInvNextDrawDate = (TextView) ViewBindings.findChildViewById(rootView,
                                            R.id.tv_inv_next_draw_date);
                                    if (tvInvNextDrawDate != null) {
                                        id = R.id.tv_inv_total_money;
                                        TextView tvInvTotalMoney = (TextView) ViewBindings.findChildViewById(rootView,
                                                R.id.tv_inv_total_money);
                                        if (tvInvTotalMoney != null) {
                                            id = R.id.tv_inv_total_money_count;
                                            TextView tvInvTotalMoneyCount = (TextView) ViewBindings
                                                    .findChildViewById(rootView, R.id.tv_inv_total_money_count);
                                            if (tvInvTotalMoneyCount != null) {
                                                id = R.id.v_line_inv_next_draw_data;
                                                // Only this lookup keeps its result as View, so
                                                // whatever widget carries the id is accepted.
                                                View vLineInvNextDrawData = ViewBindings.findChildViewById(rootView,
                                                        R.id.v_line_inv_next_draw_data);
                                                if (vLineInvNextDrawData != null) {
                                                    // Every local is known to be non-null at this point,
                                                    // matching the @NonNull field declarations.
                                                    return new ViewInvoiceStatisticBinding(clStatistical, btnDraw,
                                                            clStatistical, clStatistical1, clStatistical2,
                                                            clStatistical3, tvInvCount, tvInvCountTitle,
                                                            tvInvNextDraw, tvInvNextDrawDate, tvInvTotalMoney,
                                                            tvInvTotalMoneyCount, vLineInvNextDrawData);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Fall-through point for every failed check. getResourceName expands the int id into a
        // full resource name, and the NullPointerException takes the place of a returned binding.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ViewInvoiceStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached view: with no parent, the root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInvoiceStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout root as the view handed to bind.
        // Attaching, when asked, happens through addView and needs a non-null parent.
        View view = inflater.inflate(R.layout.view_invoice_statistic, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the same ConstraintLayout that clStatistical holds.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
