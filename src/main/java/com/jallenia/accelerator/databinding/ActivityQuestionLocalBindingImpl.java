/*
 * Concrete binding for the question screen that finds its views once and does no data binding. The
 * public constructor runs mapBindings over the root using sViewsWithIds. The private one casts the
 * returned slots to the view types the base constructor expects, prepares the root and calls
 * invalidateAll. After that, mDirtyFlags holds 1 until the scheduled executeBindings clears it,
 * and that call updates no views.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hnjm.accelerator.R;

public class ActivityQuestionLocalBindingImpl extends ActivityQuestionLocalBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root at slot 0 plus ids at slots 1..8 gives the 9 passed to mapBindings. The title id
        // comes from com.jallenia.ad.R rather than this app's R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_1, 4);
        sViewsWithIds.put(R.id.ll_2, 5);
        sViewsWithIds.put(R.id.ll_3, 6);
        sViewsWithIds.put(R.id.ll_4, 7);
        sViewsWithIds.put(R.id.ll_5, 8);
    }

    public ActivityQuestionLocalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityQuestionLocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots pass to the base by id: slot 2 (iv_back) becomes ivBack, slots 4 to 8 (ll_1 to
        // ll_5) become ll1 to ll5, and slot 1 (ll_search_top) becomes searchTopLayout. Slot 3 is
        // located but not passed on.
        super(bindingComponent, root,
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.LinearLayout) bindings[8],
                (android.view.View) bindings[1]);
        // Root slot 0 must be a LinearLayout, or the cast throws.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the same lock invalidateAll uses, so hasPendingBindings
        // never sees a half-written value. No views are written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
