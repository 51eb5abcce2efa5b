/*
 * Binds the phone login layout: one walk over the view tree fills ten slots using the static id
 * table, and the private constructor casts nine of them into the parent's fields. Slot 0, the root
 * FrameLayout, only has its tag cleared. Rebinding rests on one dirty flag held under the instance
 * lock: invalidateAll sets it and requests a rebind, executeBindings clears it without touching a
 * view, and hasPendingBindings reports it.
 */
package com.jallenia.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.hnjm.accelerator.R;

public class ActivityMobileLoginBindingImpl extends ActivityMobileLoginBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine ids use slots 1 to 9 after the root, so mapBindings is told to allocate 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.edit_mobile, 3);
        sViewsWithIds.put(R.id.iv_mobile_close, 4);
        sViewsWithIds.put(R.id.edit_mobile_code, 5);
        sViewsWithIds.put(R.id.tv_mobile_code, 6);
        sViewsWithIds.put(R.id.bt_login, 7);
        sViewsWithIds.put(R.id.cb_agreement, 8);
        sViewsWithIds.put(R.id.tv_login_agreement, 9);
    }

    public ActivityMobileLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityMobileLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: slot 7, bt_login, becomes loginButton;
        // slot 6, tv_mobile_code, becomes mobileCodeButton; and slot 4, iv_mobile_close, becomes
        // mobileCloseImage.
        super(bindingComponent, root
            , (ShapeTextView) bindings[7]
            , (AppCompatCheckBox) bindings[8]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (View) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (ShapeTextView) bindings[6]
            );
        ((FrameLayout) bindings[0]).setTag(null);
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
        // Clearing the flag ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
