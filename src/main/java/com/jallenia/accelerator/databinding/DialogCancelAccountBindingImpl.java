/*
 * Turns the cancel-account dialog's view tree, rooted at a FrameLayout, into typed view fields and
 * runs a rebind cycle that writes nothing. The public constructor has mapBindings fill a four-slot
 * array from viewIndexMap. The private constructor then passes two of those slots up to the
 * superclass, tags the root and marks the binding dirty. With no variables or observed fields, the
 * other methods only set, test and clear dirtyFlags under the instance lock.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenia.ad.R;

/**
 * 注销账号弹窗
 */
public class DialogCancelAccountBindingImpl extends DialogCancelAccountBinding  {

    /**
     * Gives each view id its slot in the bindings array; slot 0 is the layout root. Slot 1 is
     * filled but is not passed to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.tv_title, 1);
        viewIndexMap.put(com.hnjm.accelerator.R.id.but_cancel_account, 2);
        viewIndexMap.put(com.hnjm.accelerator.R.id.tv_cancel_hint, 3);
    }

    /**
     * Starts at -1 with every bit set, so the binding counts as pending even before the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public DialogCancelAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root slot plus the three mapped ids; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (androidx.databinding.ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }
    private DialogCancelAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[3]
                , (com.allen.library.shape.ShapeTextView) bindings[2]
                );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}
