/*
 * Binds the coming-soon page, rooted at a LinearLayoutCompat, to its single RecyclerView.
 * mapBindings fills a two-slot array: slot 0 is the root and slot 1 is rcv_list, which the private
 * constructor hands up as rcvList. The constructor then tags the root and calls invalidateAll,
 * whose rebind reaches executeBindings, and that only clears dirtyFlags.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.hnjm.accelerator.R;

/**
 * 即将上线
 */
public class FragmentComingSoonBindingImpl extends FragmentComingSoonBinding  {

    /**
     * Only rcv_list is mapped, at slot 1.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.rcv_list, 1);
    }

    /**
     * Set to -1 so hasPendingBindings is true before the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public FragmentComingSoonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root slot and the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (androidx.databinding.ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }
    private FragmentComingSoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Queues a rebind; the queued work ends in executeBindings.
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
        // Every variable id is accepted and dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole bind step; no view changes.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
