/*
 * Locates the nine id-tagged views of the speed-mode sheet and hands them to the base class
 * fields. mapBindings walks the inflated tree once and fills a ten-slot array using the id table.
 * The private constructor casts each slot and then tags the root with this binding. The binding
 * has no variables, so invalidateAll only marks a pending bind, and executeBindings clears it.
 */
package com.jallenia.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeTextView;
import com.hnjm.accelerator.R;

public class DialogBottomSheetSpeedModeBindingImpl extends DialogBottomSheetSpeedModeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow this table, not the field order: but_start_wisdom takes slot 1 even though
        // butStartNormal comes first among the base fields and is read from slot 6.
        sViewsWithIds.put(R.id.but_start_wisdom, 1);
        sViewsWithIds.put(R.id.tv_mode_title1, 2);
        sViewsWithIds.put(R.id.tv_mode_tips1, 3);
        sViewsWithIds.put(R.id.iv_sarme_type_1, 4);
        sViewsWithIds.put(R.id.iv_sarme_type_2, 5);
        sViewsWithIds.put(R.id.but_start_normal, 6);
        sViewsWithIds.put(R.id.tv_mode_title2, 7);
        sViewsWithIds.put(R.id.tv_mode_tips2, 8);
        sViewsWithIds.put(R.id.iv_sarme_type_3, 9);
    }

    public DialogBottomSheetSpeedModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogBottomSheetSpeedModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or a ClassCastException is thrown
        // here; for example, slot 5 must hold a ShapeTextView while its neighbours in slots 4 and
        // 9 are ImageViews.
        super(bindingComponent, root
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ShapeTextView) bindings[5]
            , (ImageView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the binding can be retrieved from that view
        // later.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
