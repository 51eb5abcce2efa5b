/*
 * Concrete binding that locates the cancel-account layout's views through a static id-to-slot
 * table and casts the filled slots into the base-class fields. It then starts an empty binding
 * cycle. The layout has no variables or expressions, so mDirtyFlags only records whether a pass is
 * pending, and executeBindings clears it without touching any view.
 */
package com.jallenia.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hnjm.accelerator.R;

public class ActivityCancelAccountBindingImpl extends ActivityCancelAccountBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id a slot in the bindings array, starting at 1 because slot 0 holds the
        // root. Adding an id here requires raising the slot count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // This id is taken from the R class of the com.jallenia.ad package, not from the app's own
        // R.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cb_agreement, 4);
        sViewsWithIds.put(R.id.bt_cancel_not, 5);
        sViewsWithIds.put(R.id.bt_cancel, 6);
    }

    public ActivityCancelAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots: the root plus the six ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityCancelAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table's slot numbers, e.g. slot 6 (bt_cancel) becomes cancelButton and
        // slot 5 (bt_cancel_not) becomes cancelNotButton. A view of another type in the layout
        // makes the cast throw ClassCastException.
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (AppCompatCheckBox) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (View) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer has already set all flag bits by this point. This call narrows
        // them to one bit and schedules a pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit suffices since there is nothing else to mark dirty.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings through the base class instead of running it inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a queued pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A pass has nothing to bind and only clears the flags, so pending state ends here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
