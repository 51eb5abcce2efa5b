/*
 * Binds the free-tryout dialog layout, rooted at a ConstraintLayout, to its close icon and tryout
 * view. mapBindings fills a four-slot array: slot 1 becomes ivClose and slot 3 becomes tryoutView,
 * while slot 2 is filled but kept by no field. After tagging the root, the constructor calls
 * invalidateAll, which sets dirtyFlags to 1 and asks for a rebind. executeBindings then only
 * clears the flag, since no variables or observed fields exist.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hnjm.accelerator.R;

/**
 * 免费试用
 */
public class DialogFreeTryoutBindingImpl extends DialogFreeTryoutBinding  {

    /**
     * The slot numbers here must match the bindings indices read in the private constructor;
     * ll_center takes slot 2 and is not read there.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.iv_close, 1);
        viewIndexMap.put(R.id.ll_center, 2);
        viewIndexMap.put(R.id.iv_tryout, 3);
    }

    /**
     * Nonzero from the start, so hasPendingBindings reports true until executeBindings has run
     * once.
     */
    public long dirtyFlags = -1L;
    public DialogFreeTryoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (androidx.databinding.ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }
    private DialogFreeTryoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , (com.allen.library.shape.ShapeTextView) bindings[3]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view; the
        // setTag(null) just before clears the layout tag that mapBindings read.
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
        // Accepts any id without storing anything and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
