/*
 * Builds the speed-set sheet binding from an inflated FrameLayout root. mapBindings fills five
 * slots from the id table, and the private constructor casts slots 1 to 4 into the base fields in
 * the base's parameter order. invalidateAll then schedules a first pass. With no variables or
 * observable fields, that pass in executeBindings only resets the dirty flag.
 */
package com.jallenia.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeTextView;
import com.hnjm.accelerator.R;

public class DialogBottomSheetSpeedSetBindingImpl extends DialogBottomSheetSpeedSetBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.but_not_show, 1);
        sViewsWithIds.put(R.id.iv_not_show, 2);
        sViewsWithIds.put(R.id.but_dialog_close, 3);
        sViewsWithIds.put(R.id.but_dialog_start_set, 4);
    }

    public DialogBottomSheetSpeedSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogBottomSheetSpeedSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (but_dialog_close) and slot 4 (but_dialog_start_set) are passed first because the
        // base lists the buttons before butNotShow, which sits in slot 1.
        super(bindingComponent, root
            , (ShapeTextView) bindings[3]
            , (ShapeTextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the framework to run executeBindings later, rather than binding
        // during this call.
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
