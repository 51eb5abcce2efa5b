/*
 * Binds the stop-speed sheet. mapBindings fills five slots using the id table, and the private
 * constructor casts slots 2 to 4 into the base fields in the base's parameter order. After the
 * casts, the FrameLayout root is tagged with this binding. invalidateAll then schedules a pass
 * that, having no variables, only clears the dirty flag.
 */
package com.jallenia.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeTextView;
import com.jallenia.ad.R;

public class DialogBottomSheetStopSpeedBindingImpl extends DialogBottomSheetStopSpeedBinding {

    /**
     * The R imported here is the one from com.jallenia.ad, so tv_title resolves there, while the other
     * three ids go through com.hnjm.accelerator.R. tv_title takes slot 1 and the three fields use
     * slots 2 to 4. The count of 5 includes the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.hnjm.accelerator.R.id.tv_dialog_title, 2);
        sViewsWithIds.put(com.hnjm.accelerator.R.id.but_dialog_close, 3);
        sViewsWithIds.put(com.hnjm.accelerator.R.id.but_dialog_start_set, 4);
    }

    public DialogBottomSheetStopSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings leaves a slot null when no view with its id is found in the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogBottomSheetStopSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to butDialogClose, slot 4 to butDialogStartSet and slot 2 to tvDialogTitle,
        // following the base parameter order.
        super(bindingComponent, root
            , (ShapeTextView) bindings[3]
            , (ShapeTextView) bindings[4]
            , (TextView) bindings[2]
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
        // Always false: no observable fields are registered, so no field change can require a
        // rebind.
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
