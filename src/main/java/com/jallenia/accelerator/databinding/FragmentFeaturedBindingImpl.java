/*
 * Binds the featured page layout, rooted at a ScrollView, to its ad FrameLayout, four
 * RecyclerViews and more label. mapBindings fills a seven-slot array, and the private constructor
 * passes the slots up in field order, not slot order. Its only state is dirtyFlags, which
 * invalidateAll sets and executeBindings clears without touching any view.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hnjm.accelerator.R;

/**
 * 精选
 */
public class FragmentFeaturedBindingImpl extends FragmentFeaturedBinding  {

    /**
     * Slot numbers follow the view ids, from tv_more at 1 to rcv_incoming at 6; each must match an
     * index read in the private constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.tv_more, 1);
        viewIndexMap.put(R.id.rcv_hot, 2);
        viewIndexMap.put(R.id.rcv_ranking, 3);
        viewIndexMap.put(R.id.fl_ad, 4);
        viewIndexMap.put(R.id.rcv_china, 5);
        viewIndexMap.put(R.id.rcv_incoming, 6);
    }

    /**
     * All bits set at first, so the binding counts as pending.
     */
    public long dirtyFlags = -1L;
    public FragmentFeaturedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root slot plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (androidx.databinding.ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }
    /**
     * Trace: fl_ad is slot 4 and tv_more is slot 1, so the first argument, flAd, reads bindings[4]
     * and the last, tvMore, reads bindings[1]. Renumbering viewIndexMap means changing these
     * indices as well.
     */
    private FragmentFeaturedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        ((ScrollView) bindings[0]).setTag(null);
        // Attaches this binding to its root view so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock that hasPendingBindings and executeBindings also take.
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
        // No variables exist; every id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so an observed-field change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets dirtyFlags; nothing is written to the views.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
