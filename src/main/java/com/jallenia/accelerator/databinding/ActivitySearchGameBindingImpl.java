/*
 * Concrete binding for the game search screen. It locates twelve id-tagged views plus the root
 * once, hands ten of them to the base class as typed fields, and does no data binding afterwards.
 * Construction runs mapBindings, casts the slots to the expected widget types, clears the root
 * tag, records the binding on the root and marks it dirty. The scheduled executeBindings only
 * clears mDirtyFlags.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hnjm.accelerator.R;

public class ActivitySearchGameBindingImpl extends ActivitySearchGameBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve ids take slots 1 to 12 and the root takes slot 0, which gives the 13 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_top, 1);
        sViewsWithIds.put(R.id.but_back, 2);
        sViewsWithIds.put(R.id.ed_search, 3);
        sViewsWithIds.put(R.id.but_edit_close, 4);
        sViewsWithIds.put(R.id.but_start_search, 5);
        sViewsWithIds.put(R.id.ll_log_view, 6);
        sViewsWithIds.put(R.id.but_delete_log, 7);
        sViewsWithIds.put(R.id.flowLayout, 8);
        sViewsWithIds.put(R.id.tv_search_current, 9);
        sViewsWithIds.put(R.id.recycler_list_search, 10);
        sViewsWithIds.put(R.id.recycler_list_hot, 11);
        sViewsWithIds.put(R.id.ll_search_null, 12);
    }

    public ActivitySearchGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivitySearchGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 7
        // (but_delete_log) becomes ivDeleteLog, slot 5 (but_start_search) becomes tvStartSearch,
        // and slot 1 becomes llSearchTop.
        super(bindingComponent, root,
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[7],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatEditText) bindings[3],
                (com.zhy.view.flowlayout.TagFlowLayout) bindings[8],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.LinearLayout) bindings[12],
                (android.widget.LinearLayout) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[10]);
        // Slot 0 is the root and must be a LinearLayout, or the cast throws.
        android.widget.LinearLayout mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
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
        // Any nonzero value counts as pending, including the initial all-bits-set value.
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
        // No observables are registered, so a field change never triggers a rebind.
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
