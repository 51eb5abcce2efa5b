/*
 * Builds the speed fragment binding: mapBindings fills an 11-slot array from viewIdMap, and the
 * constructor casts nine slots to the parent's field types before marking the binding dirty.
 * Nothing is bound from variables or observed fields, so hasPendingBindings is true from each
 * invalidateAll until the next executeBindings clears dirtyFlags.
 */
package com.jallenia.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.accelerator.view.weight.AdRecyclerView;
import com.hnjm.accelerator.R;

public class FragmentSpeedBindingImpl extends FragmentSpeedBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.main_top, 1);
        // Unlike the other entries, this id comes from the com.jallenia.tools R class, so the
        // search button in the layout must carry that module's id.
        viewIdMap.put(com.jallenia.tools.R.id.but_goto_search, 2);
        viewIdMap.put(R.id.ll_speed_mode, 3);
        viewIdMap.put(R.id.tv_speed_mode, 4);
        viewIdMap.put(R.id.tv_play_video, 5);
        viewIdMap.put(R.id.recycler_list_speed, 6);
        viewIdMap.put(R.id.ll_null_data, 7);
        viewIdMap.put(R.id.tv_speed_null_tips, 8);
        viewIdMap.put(R.id.bt_speed_null_home, 9);
        viewIdMap.put(R.id.ll_ad_speed, 10);
    }

    public FragmentSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private FragmentSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is passed first as the home button and slot 1 as the top view, following the
        // parent's parameter order. Slot 0 must hold a LinearLayout root, or the cast throws.
        super(bindingComponent, root, (TextView) bindings[9], (LinearLayout) bindings[2], (FrameLayout) bindings[10], (LinearLayout) bindings[7], (ShapeLinearLayout) bindings[3], (View) bindings[1], (AdRecyclerView) bindings[6], (TextView) bindings[4], (TextView) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marking the binding dirty here schedules a rebind; when that rebind runs,
        // executeBindings only resets dirtyFlags to 0.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
