/*
 * Holds typed references to the views of the activity_password_setup layout, forty-two children
 * plus the root, so callers use fields instead of repeated lookups. The two inflate overloads
 * build the tree from that layout and hand the root to bind, which searches for each child by id
 * in a fixed order and breaks out at the first one not found. A binding is constructed only after
 * every lookup succeeded, so each field of an instance is non-null. A missing view raises a
 * NullPointerException carrying that id's resource name, and the root must be a ConstraintLayout
 * for the cast to pass.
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
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ActivityPasswordSetupBinding implements ViewBinding {
    /**
     * The view bind received, cast to ConstraintLayout and returned unchanged by getRoot; each
     * other field is a view found somewhere beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Plain View fields such as this accept any view class under their id, so only their absence,
     * never their type, can fail bind.
     */
    @NonNull
    public final View bottomLine1;

    @NonNull
    public final View bottomLine2;

    @NonNull
    public final View bottomLine3;

    @NonNull
    public final View bottomLine4;

    /**
     * First of ten ConstraintLayout fields cal0 to cal9, each looked up by the id with the
     * matching digit, cal_0 through cal_9; they are bound in that digit order, so a gap reports
     * the lowest missing digit.
     */
    @NonNull
    public final ConstraintLayout cal0;

    @NonNull
    public final ConstraintLayout cal1;

    @NonNull
    public final ConstraintLayout cal2;

    @NonNull
    public final ConstraintLayout cal3;

    @NonNull
    public final ConstraintLayout cal4;

    @NonNull
    public final ConstraintLayout cal5;

    @NonNull
    public final ConstraintLayout cal6;

    @NonNull
    public final ConstraintLayout cal7;

    @NonNull
    public final ConstraintLayout cal8;

    @NonNull
    public final ConstraintLayout cal9;

    @NonNull
    public final ConstraintLayout calBack;

    @NonNull
    public final ConstraintLayout clBack;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clForgetPassword;

    @NonNull
    public final ConstraintLayout clPasswordInput;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * Typed as TextView, so the view under et_number_1 can be a TextView or any subclass of it
     * such as EditText; the same holds for etNumber2 to etNumber4.
     */
    @NonNull
    public final TextView etNumber1;

    @NonNull
    public final TextView etNumber2;

    @NonNull
    public final TextView etNumber3;

    @NonNull
    public final TextView etNumber4;

    /**
     * Declared as the androidx GridLayout, not android.widget.GridLayout; a view of the platform
     * class under gl_digit_keyboard would fail the cast in bind with ClassCastException.
     */
    @NonNull
    public final GridLayout glDigitKeyboard;

    /**
     * Guideline is a ConstraintLayout view, so findChildViewById finds it like any other child and
     * bind requires it to be present.
     */
    @NonNull
    public final Guideline guideline10;

    @NonNull
    public final ImageView ivBack;

    /**
     * First of ten TextView fields tv0 to tv9 bound from ids tv_0 through tv_9, in digit order
     * after ivBack.
     */
    @NonNull
    public final TextView tv0;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tv8;

    @NonNull
    public final TextView tv9;

    /**
     * Typed as ImageView, unlike the other tv-prefixed fields; bind looks up R.id.tv_back with
     * this type, so a TextView there would throw ClassCastException.
     */
    @NonNull
    public final ImageView tvBack;

    @NonNull
    public final TextView tvForgotPw;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopBar;

    @NonNull
    public final TextView tvVerifyCodeInput;

    /**
     * Private, called only from bind once all forty-two lookups have returned non-null; it stores
     * each argument in the matching final field and does nothing else.
     */
    private ActivityPasswordSetupBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomLine1, @NonNull View bottomLine2, @NonNull View bottomLine3,
            @NonNull View bottomLine4, @NonNull ConstraintLayout cal0, @NonNull ConstraintLayout cal1,
            @NonNull ConstraintLayout cal2, @NonNull ConstraintLayout cal3, @NonNull ConstraintLayout cal4,
            @NonNull ConstraintLayout cal5, @NonNull ConstraintLayout cal6, @NonNull ConstraintLayout cal7,
            @NonNull ConstraintLayout cal8, @NonNull ConstraintLayout cal9,
            @NonNull ConstraintLayout calBack, @NonNull ConstraintLayout clBack,
            @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clForgetPassword,
            @NonNull ConstraintLayout clPasswordInput, @NonNull ConstraintLayout clTop,
            @NonNull TextView etNumber1, @NonNull TextView etNumber2, @NonNull TextView etNumber3,
            @NonNull TextView etNumber4, @NonNull GridLayout glDigitKeyboard,
            @NonNull Guideline guideline10, @NonNull ImageView ivBack, @NonNull TextView tv0,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
            @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
            @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
            @NonNull ImageView tvBack, @NonNull TextView tvForgotPw, @NonNull TextView tvTitle,
            @NonNull TextView tvTopBar, @NonNull TextView tvVerifyCodeInput) {
        this.rootView = rootView;
        this.bottomLine1 = bottomLine1;
        this.bottomLine2 = bottomLine2;
        this.bottomLine3 = bottomLine3;
        this.bottomLine4 = bottomLine4;
        this.cal0 = cal0;
        this.cal1 = cal1;
        this.cal2 = cal2;
        this.cal3 = cal3;
        this.cal4 = cal4;
        this.cal5 = cal5;
        this.cal6 = cal6;
        this.cal7 = cal7;
        this.cal8 = cal8;
        this.cal9 = cal9;
        this.calBack = calBack;
        this.clBack = clBack;
        this.clContent = clContent;
        this.clForgetPassword = clForgetPassword;
        this.clPasswordInput = clPasswordInput;
        this.clTop = clTop;
        this.etNumber1 = etNumber1;
        this.etNumber2 = etNumber2;
        this.etNumber3 = etNumber3;
        this.etNumber4 = etNumber4;
        this.glDigitKeyboard = glDigitKeyboard;
        this.guideline10 = guideline10;
        this.ivBack = ivBack;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvBack = tvBack;
        this.tvForgotPw = tvForgotPw;
        this.tvTitle = tvTitle;
        this.tvTopBar = tvTopBar;
        this.tvVerifyCodeInput = tvVerifyCodeInput;
    }

    /**
     * Returns the same object as the public rootView field, typed as ConstraintLayout, which
     * narrows the View return type of the ViewBinding interface.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPasswordSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPasswordSetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and attaches by hand below. With false, the inflater
        // returns the layout's own root, which bind needs, while a non-null parent still lets it
        // build matching layout params for that root.
        View root = inflater.inflate(R.layout.activity_password_setup, parent, false);
        // With attachToParent true and parent null, addView throws NullPointerException; with
        // false, a given parent is used only for layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPasswordSetupBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so that, when a lookup breaks out, it still holds the id
        // of the view that was not found, for the message below.
        int id;
        // Every step sets id, looks up one view and leaves the block on null, which skips the
        // return. If, say, cal_3 and tv_5 are both absent, the break happens at cal_3 because the
        // cal ids come before the tv ids, so the exception names only cal_3 and tv_5 is never
        // searched.
        missingId: {
            id = R.id.bottom_line_1;
            View bottomLine1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine1 == null) {
                break missingId;
            }

            id = R.id.bottom_line_2;
            View bottomLine2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine2 == null) {
                break missingId;
            }

            id = R.id.bottom_line_3;
            View bottomLine3 = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine3 == null) {
                break missingId;
            }

            id = R.id.bottom_line_4;
            View bottomLine4 = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine4 == null) {
                break missingId;
            }

            id = R.id.cal_0;
            ConstraintLayout cal0 = ViewBindings.findChildViewById(rootView, id);
            if (cal0 == null) {
                break missingId;
            }

            id = R.id.cal_1;
            ConstraintLayout cal1 = ViewBindings.findChildViewById(rootView, id);
            if (cal1 == null) {
                break missingId;
            }

            id = R.id.cal_2;
            ConstraintLayout cal2 = ViewBindings.findChildViewById(rootView, id);
            if (cal2 == null) {
                break missingId;
            }

            id = R.id.cal_3;
            ConstraintLayout cal3 = ViewBindings.findChildViewById(rootView, id);
            if (cal3 == null) {
                break missingId;
            }

            id = R.id.cal_4;
            ConstraintLayout cal4 = ViewBindings.findChildViewById(rootView, id);
            if (cal4 == null) {
                break missingId;
            }

            id = R.id.cal_5;
            ConstraintLayout cal5 = ViewBindings.findChildViewById(rootView, id);
            if (cal5 == null) {
                break missingId;
            }

            id = R.id.cal_6;
            ConstraintLayout cal6 = ViewBindings.findChildViewById(rootView, id);
            if (cal6 == null) {
                break missingId;
            }

            id = R.id.cal_7;
            ConstraintLayout cal7 = ViewBindings.findChildViewById(rootView, id);
            if (cal7 == null) {
                break missingId;
            }

            id = R.id.cal_8;
            ConstraintLayout cal8 = ViewBindings.findChildViewById(rootView, id);
            if (cal8 == null) {
                break missingId;
            }

            id = R.id.cal_9;
            ConstraintLayout cal9 = ViewBindings.findChildViewById(rootView, id);
            if (cal9 == null) {
                break missingId;
            }

            // cal_back follows cal_9 and comes before cl_back; despite the similar names these are
            // separate ids and separate fields, and both are required.
            id = R.id.cal_back;
            ConstraintLayout calBack = ViewBindings.findChildViewById(rootView, id);
            if (calBack == null) {
                break missingId;
            }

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

            id = R.id.cl_forget_password;
            ConstraintLayout clForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (clForgetPassword == null) {
                break missingId;
            }

            id = R.id.cl_password_input;
            ConstraintLayout clPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (clPasswordInput == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            // The four et_number ids are checked one after another; if only et_number_4 is absent,
            // the first three succeed and the exception names et_number_4.
            id = R.id.et_number_1;
            TextView etNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (etNumber1 == null) {
                break missingId;
            }

            id = R.id.et_number_2;
            TextView etNumber2 = ViewBindings.findChildViewById(rootView, id);
            if (etNumber2 == null) {
                break missingId;
            }

            id = R.id.et_number_3;
            TextView etNumber3 = ViewBindings.findChildViewById(rootView, id);
            if (etNumber3 == null) {
                break missingId;
            }

            id = R.id.et_number_4;
            TextView etNumber4 = ViewBindings.findChildViewById(rootView, id);
            if (etNumber4 == null) {
                break missingId;
            }

            id = R.id.gl_digit_keyboard;
            GridLayout glDigitKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (glDigitKeyboard == null) {
                break missingId;
            }

            id = R.id.guideline10;
            Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
            if (guideline10 == null) {
                break missingId;
            }

            // ivBack and tvBack are both ImageView fields under different ids, iv_back and
            // tv_back, and each must exist on its own.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_0;
            TextView tv0 = ViewBindings.findChildViewById(rootView, id);
            if (tv0 == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv_6;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv_7;
            TextView tv7 = ViewBindings.findChildViewById(rootView, id);
            if (tv7 == null) {
                break missingId;
            }

            id = R.id.tv_8;
            TextView tv8 = ViewBindings.findChildViewById(rootView, id);
            if (tv8 == null) {
                break missingId;
            }

            id = R.id.tv_9;
            TextView tv9 = ViewBindings.findChildViewById(rootView, id);
            if (tv9 == null) {
                break missingId;
            }

            id = R.id.tv_back;
            ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_forgot_pw;
            TextView tvForgotPw = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPw == null) {
                break missingId;
            }

            // Uses R.id.tv_title, while the password-protect binding looks up R.id.tvTitle; both
            // fields are named tvTitle but point at differently named ids.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_topBar;
            TextView tvTopBar = ViewBindings.findChildViewById(rootView, id);
            if (tvTopBar == null) {
                break missingId;
            }

            // Last of the forty-two lookups; only after it succeeds does control reach the return,
            // so a missing tv_verify_code_input is reported only when every other view was found.
            id = R.id.tv_verify_code_input;
            TextView tvVerifyCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifyCodeInput == null) {
                break missingId;
            }

            // Reached only if no lookup broke out; the arguments must stay in constructor order,
            // because many neighbours share a type and a swap would still compile but bind the
            // wrong view to a field.
            return new ActivityPasswordSetupBinding((ConstraintLayout) rootView, bottomLine1,
                    bottomLine2, bottomLine3, bottomLine4, cal0, cal1, cal2, cal3, cal4, cal5, cal6,
                    cal7, cal8, cal9, calBack, clBack, clContent, clForgetPassword, clPasswordInput,
                    clTop, etNumber1, etNumber2, etNumber3, etNumber4, glDigitKeyboard, guideline10,
                    ivBack, tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvBack, tvForgotPw,
                    tvTitle, tvTopBar, tvVerifyCodeInput);
        }
        // getResourceName yields the id's package:type/entry name for the message and throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
