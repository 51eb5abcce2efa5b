/*
 * Binds the game-type page layout, rooted at a LinearLayout, to an AdRecyclerView, a second
 * RecyclerView and a SmartRefreshLayout. mapBindings fills a four-slot array whose slots 1 to 3
 * come from viewIndexMap. The private constructor passes slot 1 as recyclerListType, slot 3 as
 * recyclerListTypeBody and slot 2 as the refresh layout. dirtyFlags is the only state, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hnjm.accelerator.R;

/**
 * 游戏
 */
public class FragmentHomeGameTypeBindingImpl extends FragmentHomeGameTypeBinding  {

    /**
     * Slots 1 to 3 go to the type list, the refresh layout and the body list; the casts in the
     * private constructor depend on this numbering.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.recycler_list_type, 1);
        viewIndexMap.put(R.id.smart_shelf_refreshLayout, 2);
        viewIndexMap.put(R.id.recycler_list_type_body, 3);
    }

    /**
     * Begins at -1, so hasPendingBindings is true before any bind.
     */
    public long dirtyFlags = -1L;
    public FragmentHomeGameTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (androidx.databinding.ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }
    private FragmentHomeGameTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: bindings[3], the body list, is the second
        // argument and bindings[2], the refresh layout, is the third.
        super(bindingComponent, root
                , (com.jallenia.accelerator.view.weight.AdRecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Requests a later executeBindings instead of binding now.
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
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets dirtyFlags; no view is updated.
            this.dirtyFlags = 0;
        }
    }
}
