/*
 * Turns an inflated view tree into typed view references and keeps a dirty state that carries no
 * data. The public constructor has mapBindings collect the root and every view whose id is listed
 * in sViewsWithIds into a 26-slot array. The private constructor then casts chosen slots and
 * passes them to the base class. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock: invalidation sets it and requests a rebind, and execution
 * only clears it, because there are no variables or observed fields.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hnjm.accelerator.R;

public class ActivitySpeedBindingImpl extends ActivitySpeedBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array. Slots run from 1 to 25 and slot
     * 0 is reserved for the root, so the array needs 26 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_top, 1);
        sViewsWithIds.put(R.id.fl_top, 2);
        sViewsWithIds.put(R.id.but_back, 3);
        sViewsWithIds.put(R.id.tv_speed_game_name, 4);
        sViewsWithIds.put(R.id.iv_speed_icon_bg, 5);
        sViewsWithIds.put(R.id.iv_speed_game, 6);
        sViewsWithIds.put(R.id.tv_start_game, 7);
        sViewsWithIds.put(R.id.tv_speed_put_date, 8);
        sViewsWithIds.put(R.id.tv_speed_baibi, 9);
        sViewsWithIds.put(R.id.tv_speed_lost, 10);
        sViewsWithIds.put(R.id.but_speed_mode, 11);
        sViewsWithIds.put(R.id.but_share, 12);
        sViewsWithIds.put(R.id.tv_speed_game_mode, 13);
        sViewsWithIds.put(R.id.but_speed_tutorials, 14);
        sViewsWithIds.put(R.id.ll_speed_ad, 15);
        sViewsWithIds.put(R.id.but_stop_speed, 16);
        sViewsWithIds.put(R.id.tv_speed_count, 17);
        sViewsWithIds.put(R.id.but_open_game, 18);
        sViewsWithIds.put(R.id.ll_animation, 19);
        sViewsWithIds.put(R.id.tv_la_name, 20);
        sViewsWithIds.put(R.id.lv_start, 21);
        sViewsWithIds.put(R.id.tv_animation_schedule, 22);
        sViewsWithIds.put(R.id.ic_rotate_1, 23);
        sViewsWithIds.put(R.id.ic_rotate_2, 24);
        sViewsWithIds.put(R.id.ic_rotate_3, 25);
    }

    /**
     * The size 26 must stay one more than the highest slot in sViewsWithIds, or the view mapped to
     * slot 25 would fall outside the array.
     */
    public ActivitySpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    /**
     * Slot numbers must match the base constructor's parameter order. For example, but_back is
     * mapped to slot 3, and bindings[3] is cast to ImageView and passed first. Slot 0 is the root
     * RelativeLayout; its tag is cleared before setRootTag tags the root with this binding.
     */
    private ActivitySpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (com.allen.library.shape.ShapeTextView) bindings[12]
            , (com.allen.library.shape.ShapeTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[16]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (android.widget.FrameLayout) bindings[19]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Under the lock, replaces the flag with 1, overwriting the all-ones initial value, then asks
     * the base class for a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock the writers use. Any nonzero value, 1 after invalidateAll
     * or all ones before it, counts as a pending rebind.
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

    /**
     * This layout declares no variables, so every id is reported as set and the value is dropped.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Reports no change for any field, so no field triggers a rebind from here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, since no variables mean no views to update. After this,
     * hasPendingBindings returns false until the next invalidateAll.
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
