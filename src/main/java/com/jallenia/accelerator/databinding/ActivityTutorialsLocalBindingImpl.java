/*
 * Builds an ActivityTutorialsLocalBinding from an inflated LinearLayout root. mapBindings fills an
 * eight-slot array from the ids in sViewsWithIds, and the private constructor casts six of the
 * slots into the base fields. The dirty-flag methods set and clear mDirtyFlags under the instance
 * lock; with no variables, executeBindings updates no views.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hnjm.accelerator.R;

public class ActivityTutorialsLocalBindingImpl extends ActivityTutorialsLocalBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 hold the four row ids in layout order (oppo, vivo, mi, hw), which differs
        // from the base constructor's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_oppo, 4);
        sViewsWithIds.put(R.id.ll_vivo, 5);
        sViewsWithIds.put(R.id.ll_mi, 6);
        sViewsWithIds.put(R.id.ll_hw, 7);
    }

    /**
     * Eight slots: the root at 0 and the seven listed ids at 1 to 7.
     */
    public ActivityTutorialsLocalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * Example trace: ll_hw sits in slot 7, so bindings[7] is cast to LinearLayout and passed
     * second, becoming hwLayout. ll_oppo in slot 4 is passed fourth and becomes oppoLayout. The
     * root's tag is cleared before setRootTag, then invalidateAll marks a rebind pending.
     */
    private ActivityTutorialsLocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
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

    /**
     * Nonzero under the lock means a rebind is pending, either from the all-ones start value or
     * from invalidateAll.
     */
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

    /**
     * Only resets the flag, since nothing in this layout depends on variables.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
