/*
 * Declares the VIP payment sheet's views: the selected period and price, the amount text, two
 * payment option rows that each have a check box, an agreement text and a pay button. The static
 * inflate resolves the VIP-mode layout through DataBindingUtil and returns its binding typed as
 * this class.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.hnjm.accelerator.R;
import androidx.databinding.DataBindingUtil;

public abstract class DialogBottomSheetVipModeBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final TextView butStartPayment;
    @NonNull
    public final TextView butVipAgreement;
    @NonNull
    public final AppCompatCheckBox cbAlipay;
    @NonNull
    public final AppCompatCheckBox cbWx;
    @NonNull
    public final LinearLayout llAlipay;
    @NonNull
    public final LinearLayout llWx;
    @NonNull
    public final TextView tvDialogMoney;
    @NonNull
    public final TextView tvSelectDate;
    @NonNull
    public final TextView tvSelectPrice;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameters follow field-name order, so the two check boxes sit next to each other, as do the
     * two rows, and a swapped argument would still compile.
     */
    public DialogBottomSheetVipModeBinding(Object _bindingComponent, View _root
        , TextView butStartPayment
        , TextView butVipAgreement
        , AppCompatCheckBox cbAlipay
        , AppCompatCheckBox cbWx
        , LinearLayout llAlipay
        , LinearLayout llWx
        , TextView tvDialogMoney
        , TextView tvSelectDate
        , TextView tvSelectPrice
    ) {
        super(_bindingComponent, _root, 0);
        this.butStartPayment = butStartPayment;
        this.butVipAgreement = butVipAgreement;
        this.cbAlipay = cbAlipay;
        this.cbWx = cbWx;
        this.llAlipay = llAlipay;
        this.llWx = llWx;
        this.tvDialogMoney = tvDialogMoney;
        this.tvSelectDate = tvSelectDate;
        this.tvSelectPrice = tvSelectPrice;
    }

    @NonNull
    public static DialogBottomSheetVipModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_vip_mode, root, attachToRoot);
    }
}
