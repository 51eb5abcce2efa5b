/*
 * Builds an ActivityTutorialsBinding from an inflated LinearLayout root. It collects five slots
 * with mapBindings and casts three of them into the base fields. The dirty-flag methods share
 * mDirtyFlags under the instance lock: invalidation sets it and requests a rebind, and execution
 * clears it without any view work, because the layout declares no variables.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hnjm.accelerator.R;

public class ActivityTutorialsBindingImpl extends ActivityTutorialsBinding  {

    /**
     * tv_title is resolved through the com.jallenia.ad R class instead of this module's, so that
     * id must exist in that package's resources.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recycler_feedback, 4);
    }

    /**
     * Five slots: the root at 0 plus the four listed ids at 1 to 4.
     */
    public ActivityTutorialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Casts follow the slot numbers: slot 2 (iv_back) becomes backImage, slot 1 (ll_search_top)
     * becomes searchTopView and slot 4 (recycler_feedback) becomes feedbackRecycler. The root in
     * slot 0 has its tag cleared before setRootTag.
     */
    private ActivityTutorialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
