/*
 * Concrete binding that looks up the second edit-user-mobile layout's views through a static
 * id-to-slot table and casts the results into the base-class fields. It then starts an empty
 * binding cycle. The layout has no variables or expressions, so mDirtyFlags only records a pending
 * pass, and executeBindings clears it.
 */
package com.jallenia.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.hnjm.accelerator.R;

public class ActivityEditUserMobileTowBindingImpl extends ActivityEditUserMobileTowBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps seven view ids to slots 1 to 7, since slot 0 is the root. Any new id needs its own
        // slot and a larger count in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.ll_search_top, 2);
        sViewsWithIds.put(R.id.edit_mobile, 3);
        sViewsWithIds.put(R.id.iv_mobile_close, 4);
        sViewsWithIds.put(R.id.edit_mobile_code, 5);
        sViewsWithIds.put(R.id.tv_mobile_code, 6);
        sViewsWithIds.put(R.id.bt_login, 7);
    }

    public ActivityEditUserMobileTowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots: the root in slot 0 plus the seven ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityEditUserMobileTowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table, e.g. slot 7 (bt_login) becomes loginButton, slot 3 (edit_mobile)
        // becomes editMobileEdit and slot 4 (iv_mobile_close) becomes clearMobileImage. A wrong
        // view type in the layout throws ClassCastException.
        super(bindingComponent, root
            , (ShapeTextView) bindings[7]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[5]
            , (ImageView) bindings[4]
            , (View) bindings[2]
            , (View) bindings[1]
            , (ShapeTextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Narrows the all-ones flags left by the field initializer to one bit and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough since the layout has nothing else to mark.
                mDirtyFlags = 0x1L;
        }
        // Lets the base class run executeBindings later instead of now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a scheduled pass is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is discarded and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so change callbacks never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A pass only clears the flags because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
