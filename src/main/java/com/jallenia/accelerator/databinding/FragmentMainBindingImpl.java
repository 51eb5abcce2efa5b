/*
 * Builds the main fragment binding by mapping view ids to array slots, casting each slot to the
 * type the parent expects and passing the views to the parent constructor. With no variables or
 * observed fields, rebinding only moves dirtyFlags between dirty and clear.
 */
package com.jallenia.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeFrameLayout;
import com.hnjm.accelerator.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Begins as -1, with all bits set; the constructor's invalidateAll lowers it to 1 and
     * executeBindings lowers it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.main_top, 1);
        viewIdMap.put(R.id.but_all_game_tab, 2);
        viewIdMap.put(R.id.iv_all_game_tab, 3);
        viewIdMap.put(R.id.but_tape_game_tab, 4);
        viewIdMap.put(R.id.iv_tape_game_tab, 5);
        viewIdMap.put(R.id.but_search_game, 6);
        viewIdMap.put(R.id.vp_home_page, 7);
    }

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must agree with viewIdMap, for example 2 for the all-game tab and 6 for
        // the search row. The root in slot 0 is then cast to LinearLayout, so a root of another
        // type throws ClassCastException.
        super(bindingComponent, root, (TextView) bindings[2], (LinearLayout) bindings[6], (TextView) bindings[4], (ShapeFrameLayout) bindings[3], (ShapeFrameLayout) bindings[5], (View) bindings[1], (ViewPager2) bindings[7]);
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
