/*
 * Concrete binding that resolves the edit-user-mobile layout's views via a static id-to-slot table
 * and casts each slot into its base-class field. It then starts an empty binding cycle. The layout
 * has no variables or expressions, so mDirtyFlags only marks a pending pass, and executeBindings
 * clears it without updating views.
 */
package com.jallenia.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hnjm.accelerator.R;

public class ActivityEditUserMobileBindingImpl extends ActivityEditUserMobileBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps six view ids to slots 1 to 6, leaving slot 0 for the root. Adding an id here means
        // raising the slot count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.ll_search_top, 2);
        sViewsWithIds.put(R.id.tv_edit_mobile_last, 3);
        sViewsWithIds.put(R.id.edit_mobile_code, 4);
        sViewsWithIds.put(R.id.tv_mobile_code, 5);
        sViewsWithIds.put(R.id.bt_login, 6);
    }

    public ActivityEditUserMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots: the root plus the six table ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityEditUserMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches the table's slot, e.g. slot 6 (bt_login) becomes loginButton and slot
        // 4 (edit_mobile_code) becomes mobileCodeEdit. Every table slot from 1 to 6 is passed on.
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (AppCompatEditText) bindings[4]
            , (View) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with one bit and schedules a
        // pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit suffices since the layout tracks nothing else.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to the base class's scheduling instead of calling it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means the queued pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A pass has nothing to bind and only clears the flags, so hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
