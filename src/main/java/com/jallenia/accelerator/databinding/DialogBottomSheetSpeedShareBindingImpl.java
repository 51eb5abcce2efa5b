/*
 * Maps the share sheet's three id-tagged views into the base fields and keeps a single
 * pending-bind flag. The root is a LinearLayout in slot 0. mapBindings fills four slots, the
 * private constructor casts them, and the constructor ends with invalidateAll. executeBindings
 * applies nothing and only clears the flag.
 */
package com.jallenia.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hnjm.accelerator.R;

public class DialogBottomSheetSpeedShareBindingImpl extends DialogBottomSheetSpeedShareBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // but_share_wx takes slot 1 but is passed last, because butShareWx is the last base
        // parameter.
        sViewsWithIds.put(R.id.but_share_wx, 1);
        sViewsWithIds.put(R.id.but_share_circle, 2);
        sViewsWithIds.put(R.id.but_close_share, 3);
    }

    public DialogBottomSheetSpeedShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogBottomSheetSpeedShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Non-zero from the constructor's invalidateAll until executeBindings runs, so callers
            // can tell whether the first pass is still pending.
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
