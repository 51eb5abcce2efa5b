/*
 * Ties a RelativeLayout root to ActivityWxBinding without passing any view to it. mapBindings
 * fills a two-slot array, only the root in slot 0 is read, and the dirty-flag methods set and
 * clear mDirtyFlags under the instance lock with no view updates.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hnjm.accelerator.R;

public class ActivityWxBindingImpl extends ActivityWxBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_text gets slot 1, so the array needs two entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 1);
    }

    /**
     * Size 2 covers the root at slot 0 and tv_text at slot 1.
     */
    public ActivityWxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    /**
     * Only bindings[0] is read. It is the root, whose tag is cleared before setRootTag tags it
     * with this binding and invalidateAll marks a rebind pending.
     */
    private ActivityWxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
