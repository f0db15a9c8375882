/*
 * Binds the rain_dialog_date_select layout: three PickerView_Rain children, two Rain_FontTextView
 * children and a plain View, all below a ConstraintLayout root. The inflate methods create the
 * view tree and pass its root to bind, and bind can also take a root inflated elsewhere. An
 * instance exists only once all six children are found. Every field is final, so the references
 * never change after binding.
 */
package com.live.rain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kama.chat.R;
import com.live.rain.rain_widget.Rain_FontTextView;

import top.live_rain.view.PickerView_Rain;

/**
 * @类描述 日期选择弹框
 */
public final class RainDialogDateSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three pickers share one class and are told apart only by their ids.
     */
    @NonNull
    public final PickerView_Rain pickerDay;

    @NonNull
    public final PickerView_Rain pickerMonth;

    @NonNull
    public final PickerView_Rain pickerYear;

    @NonNull
    public final Rain_FontTextView tvCancel;

    @NonNull
    public final Rain_FontTextView tvOk;

    @NonNull
    public final View viewBg;

    /**
     * Only bind calls this, after checking each view. The argument order follows the lookup order.
     */
    private RainDialogDateSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull PickerView_Rain pickerDay, @NonNull PickerView_Rain pickerMonth,
            @NonNull PickerView_Rain pickerYear, @NonNull Rain_FontTextView tvCancel,
            @NonNull Rain_FontTextView tvOk, @NonNull View viewBg) {
        this.rootView = rootView;
        this.pickerDay = pickerDay;
        this.pickerMonth = pickerMonth;
        this.pickerYear = pickerYear;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no parent LayoutParams and is not attached.
     */
    @NonNull
    public static RainDialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here. When attachToParent is true, the root is added by the
     * addView below, which throws if parent is null.
     */
    @NonNull
    public static RainDialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rain_dialog_date_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go picker_day, picker_month, picker_year, tv_cancel, tv_ok, view_bg. A root missing
     * picker_month reports picker_month, even if later ids are missing too.
     */
    @NonNull
    public static RainDialogDateSelectBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block.
        int id;
        missingId: {
            id = R.id.picker_day;
            // The variable's type sets what findChildViewById returns, so a view of another class
            // under picker_day throws ClassCastException here.
            PickerView_Rain pickerDay = ViewBindings.findChildViewById(rootView, id);
            if (pickerDay == null) {
                break missingId;
            }

            id = R.id.picker_month;
            PickerView_Rain pickerMonth = ViewBindings.findChildViewById(rootView, id);
            if (pickerMonth == null) {
                break missingId;
            }

            id = R.id.picker_year;
            PickerView_Rain pickerYear = ViewBindings.findChildViewById(rootView, id);
            if (pickerYear == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            Rain_FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            Rain_FontTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after every child was found, so a wrong root
            // class is noticed last.
            return new RainDialogDateSelectBinding((ConstraintLayout) rootView, pickerDay,
                    pickerMonth, pickerYear, tvCancel, tvOk, viewBg);
        }
        // getResourceName gives package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        // Any missing child ends here as a NullPointerException carrying the resource name of the
        // failed id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
