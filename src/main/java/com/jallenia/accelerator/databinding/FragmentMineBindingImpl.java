/*
 * Builds the mine fragment binding from the inflated root: mapBindings fills a 16-slot array using
 * viewIdMap, and the constructor casts twelve of those slots to the parent's field types.
 * Rebinding only tracks dirtyFlags, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears without updating any view.
 */
package com.jallenia.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hnjm.accelerator.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.main_top, 1);
        viewIdMap.put(R.id.ll_user_info, 2);
        viewIdMap.put(R.id.iv_user, 3);
        viewIdMap.put(R.id.tv_user_name, 4);
        viewIdMap.put(R.id.tv_user_tip, 5);
        viewIdMap.put(R.id.ll_user_vip_tag, 6);
        viewIdMap.put(R.id.ll_user_edit, 7);
        viewIdMap.put(R.id.but_open_vip, 8);
        viewIdMap.put(R.id.tv_vip_date, 9);
        viewIdMap.put(R.id.tv_vip_tips, 10);
        viewIdMap.put(R.id.ll_quesition, 11);
        viewIdMap.put(R.id.but_item_feedback, 12);
        viewIdMap.put(R.id.but_item_set, 13);
        viewIdMap.put(R.id.ll_about, 14);
        viewIdMap.put(R.id.ll_mine_ad, 15);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot numbers: slot 12 goes
        // first as the feedback item, and slot 1 is passed as the top view. A root that is not a
        // LinearLayout fails the cast on slot 0.
        super(bindingComponent, root, (LinearLayout) bindings[12], (FrameLayout) bindings[8], (ImageView) bindings[3], (FrameLayout) bindings[15], (FrameLayout) bindings[7], (ConstraintLayout) bindings[2], (FrameLayout) bindings[6], (View) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // The lock guards the long dirtyFlags value, which may be written and read from different
        // threads. requestRebind runs only after the lock is released.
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
