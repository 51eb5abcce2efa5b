/*
 * Binds the feedback list layout: the public constructor maps every view in the static id table to
 * a fixed slot in one tree walk, and the private constructor casts the slots into the parent's
 * fields. The dirty flag is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings. Clearing it is all that binding does, since the layout has no variables.
 */
package com.jallenia.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hnjm.accelerator.R;

public class ActivityListFeedbackBindingImpl extends ActivityListFeedbackBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five ids plus the root at slot 0 give six slots, which matches the size 6 passed to
        // mapBindings; a new id needs the next slot and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recycler_feedback, 4);
        sViewsWithIds.put(R.id.but_feedback, 5);
    }

    public ActivityListFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityListFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 5 is the button,
        // slot 2 the back image, slot 1 the top bar and slot 4 the list.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (View) bindings[1]
            , (RecyclerView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
