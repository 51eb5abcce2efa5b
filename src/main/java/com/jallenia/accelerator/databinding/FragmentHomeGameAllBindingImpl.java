/*
 * Binds the all-games page layout, rooted at a LinearLayout, to its refresh layout and
 * AdRecyclerView. mapBindings fills a three-slot array: slot 1 is the refresh layout and slot 2 is
 * the list, and the private constructor passes them in reverse slot order to match the superclass
 * parameters. After construction, invalidateAll queues a rebind whose executeBindings just clears
 * dirtyFlags.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hnjm.accelerator.R;

/**
 * 全部游戏
 */
public class FragmentHomeGameAllBindingImpl extends FragmentHomeGameAllBinding  {

    /**
     * The refresh layout is slot 1 and the list is slot 2, so the constructor reads bindings[2]
     * for recyclerListAll.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.smart_shelf_refreshLayout, 1);
        viewIndexMap.put(R.id.recycler_list_all, 2);
    }

    /**
     * Starts at -1, so the binding is pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public FragmentHomeGameAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root slot plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (androidx.databinding.ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }
    private FragmentHomeGameAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.jallenia.accelerator.view.weight.AdRecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Defers the bind to a later executeBindings call.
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
        // Ignores the id and value and reports the variable as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bind step consists only of clearing the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
