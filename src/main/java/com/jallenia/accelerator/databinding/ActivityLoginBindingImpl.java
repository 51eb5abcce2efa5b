/*
 * Binds the login layout, whose root is a FrameLayout. One tree walk in the public constructor
 * places each view from the static id table at its slot, and the private constructor then casts
 * the slots into the parent's fields by type. A dirty flag guarded by the instance lock tracks
 * whether a rebind is pending: invalidateAll sets it and asks for a rebind, and executeBindings
 * only clears it.
 */
package com.jallenia.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.hnjm.accelerator.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids occupy slots 1 to 7 after the root at slot 0, so mapBindings is given a size
        // of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_open_wx, 3);
        sViewsWithIds.put(R.id.bt_other_login, 4);
        sViewsWithIds.put(R.id.bt_one_login, 5);
        sViewsWithIds.put(R.id.cb_agreement, 6);
        sViewsWithIds.put(R.id.tv_login_agreement, 7);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names differ from view ids, so check the casts: slot 3, id iv_open_wx, becomes
        // wechatLoginButton; slot 4 becomes otherLoginButton; and slot 5 becomes oneLoginButton.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (ShapeLinearLayout) bindings[4]
            , (AppCompatCheckBox) bindings[6]
            , (ImageView) bindings[2]
            , (ShapeLinearLayout) bindings[3]
            , (View) bindings[1]
            , (AppCompatTextView) bindings[7]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing the binding in the root's tag lets it be looked up from the root view later.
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
