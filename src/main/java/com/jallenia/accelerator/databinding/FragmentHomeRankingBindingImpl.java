/*
 * Binds the ranking page layout, rooted at a LinearLayout, to its one RecyclerView. mapBindings
 * fills a two-slot array, and slot 1, recycler_list_type_body, becomes recyclerListTypeBody. The
 * constructor then tags the root and calls invalidateAll, and the rebind that follows only clears
 * dirtyFlags.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hnjm.accelerator.R;

/**
 * 排行榜
 */
public class FragmentHomeRankingBindingImpl extends FragmentHomeRankingBinding  {

    /**
     * Only recycler_list_type_body is mapped, to slot 1.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.recycler_list_type_body, 1);
    }

    /**
     * Nonzero at start, so the binding is pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;
    public FragmentHomeRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is the root slot plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (androidx.databinding.ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }
    private FragmentHomeRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Queues a rebind that ends in executeBindings.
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
        // Every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all the bind step does.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
