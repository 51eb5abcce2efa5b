/*
 * Binds the agreement dialog layout, rooted at a RelativeLayout, to three typed views and runs a
 * rebind cycle that writes nothing. mapBindings fills an eight-slot array from the root plus the
 * seven ids in viewIndexMap. Slot 7 becomes tvAgree and slot 4 becomes tvContent. Slot 1,
 * registered under tv_disagree, is cast to ImageFilterView and stored as filterImage, while slots
 * 2, 3, 5 and 6 are filled but held by no field. dirtyFlags is the only state: invalidateAll sets
 * it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hnjm.accelerator.R;

/**
 * 用户协议弹窗
 */
public class DialogPleaseReadXieyiBindingImpl extends DialogPleaseReadXieyiBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.tv_disagree, 1);
        viewIndexMap.put(R.id.sl_center, 2);
        // The ids for slots 3 and 4 come from com.jallenia.ad.R; the rest come from the imported
        // com.hnjm.accelerator.R.
        viewIndexMap.put(com.jallenia.ad.R.id.tv_title, 3);
        viewIndexMap.put(com.jallenia.ad.R.id.tv_content, 4);
        viewIndexMap.put(R.id.view5, 5);
        viewIndexMap.put(R.id.view7, 6);
        viewIndexMap.put(R.id.tv_agree, 7);
    }

    /**
     * Begins nonzero so the binding is pending from construction.
     */
    public long dirtyFlags = -1L;
    public DialogPleaseReadXieyiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is root slot 0 plus slots 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, (androidx.databinding.ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }
    private DialogPleaseReadXieyiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.allen.library.shape.ShapeTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because executeBindings does not look at which bits are set.
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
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
        // Ignores every id and value and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset; no view is written.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
