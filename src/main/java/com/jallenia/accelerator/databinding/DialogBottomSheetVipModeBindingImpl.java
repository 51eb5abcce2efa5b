/*
 * Fills the VIP payment sheet's nine view fields from a ten-slot array that mapBindings builds
 * over the inflated LinearLayout root. The id table fixes each view's slot, while the private
 * constructor reorders the views into the base's parameter order. The constructor ends by tagging
 * the root with this binding and calling invalidateAll. With no variables, executeBindings only
 * resets the dirty flag.
 */
package com.jallenia.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;

import com.hnjm.accelerator.R;

public class DialogBottomSheetVipModeBindingImpl extends DialogBottomSheetVipModeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_select_date, 1);
        sViewsWithIds.put(R.id.tv_select_price, 2);
        sViewsWithIds.put(R.id.ll_alipay, 3);
        sViewsWithIds.put(R.id.cb_alipay, 4);
        sViewsWithIds.put(R.id.ll_wx, 5);
        sViewsWithIds.put(R.id.cb_wx, 6);
        sViewsWithIds.put(R.id.but_vip_agreement, 7);
        sViewsWithIds.put(R.id.tv_dialog_money, 8);
        sViewsWithIds.put(R.id.but_start_payment, 9);
    }

    public DialogBottomSheetVipModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogBottomSheetVipModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, butStartPayment comes first in the base but lives in slot 9, and
        // tvSelectDate comes eighth but lives in slot 1.
        super(bindingComponent, root
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (AppCompatCheckBox) bindings[4]
            , (AppCompatCheckBox) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root, so the view can be mapped back to its binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting the flag to 1 instead of all ones is enough, since only zero versus non-zero is
        // ever tested.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
