/*
 * Concrete binding that finds the about layout's views by id, passes them to the base class and
 * runs an empty binding cycle. The static id table gives each view a slot in the array that
 * mapBindings fills. The private constructor casts slots into the base-class fields and then marks
 * the binding dirty. The layout has no variables or expressions, so dirty tracking only records
 * that a pass is pending, and executeBindings just clears it.
 */
package com.jallenia.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hnjm.accelerator.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array. Slot 0 is reserved for the root, so
        // slots start at 1, and the array size passed to mapBindings must be one more than the
        // largest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_search_top, 2);
        // This id comes from the R class of the com.jallenia.ad package, not from the app's own R,
        // so that package must define it.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_app_version, 3);
        sViewsWithIds.put(R.id.ll_user_private, 4);
        sViewsWithIds.put(R.id.ll_user_license, 5);
        sViewsWithIds.put(R.id.ll_feedback, 6);
        sViewsWithIds.put(R.id.ll_kefu, 7);
        sViewsWithIds.put(R.id.tv_qq, 8);
    }

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots: the root in slot 0 plus the eight ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table gives that view, e.g. slot 7 (ll_kefu) becomes
        // kefuLayout. If the layout holds a different view type, the cast throws
        // ClassCastException here.
        super(bindingComponent, root
            , (LinearLayout) bindings[7]
            , (View) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (View) bindings[1]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that with
        // the single bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has nothing else to track.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a scheduled pass has not yet cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
