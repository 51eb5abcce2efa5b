/*
 * Turns the inflated speed-count sheet into typed view references and tracks one dirty flag for
 * it. The public constructor runs mapBindings with the id table, the private one casts the
 * resulting slots into the base class fields, and invalidateAll then marks a bind as pending. The
 * binding has no variables or observable fields, so executeBindings has nothing to apply and only
 * clears the flag.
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
import com.hnjm.accelerator.R;

public class DialogBottomSheetSpeedCountBindingImpl extends DialogBottomSheetSpeedCountBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is reserved for the root, so the ids take slots 1 to 3.
        sViewsWithIds.put(R.id.tv_speed_count_body, 1);
        sViewsWithIds.put(R.id.but_dialog_close, 2);
        sViewsWithIds.put(R.id.but_dialog_start_set, 3);
    }

    public DialogBottomSheetSpeedCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the three ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogBottomSheetSpeedCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeTextView) bindings[2]
            , (ShapeTextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is read and written under the instance lock, so hasPendingBindings sees the
        // latest value even when called from another thread.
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
