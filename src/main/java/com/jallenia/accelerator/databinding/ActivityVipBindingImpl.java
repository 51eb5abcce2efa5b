/*
 * Builds an ActivityVipBinding from an inflated LinearLayout root. mapBindings fills a
 * fourteen-slot array using the id-to-slot map in sViewsWithIds. The private constructor casts
 * each of slots 1 to 13 to its expected type and passes them in the base constructor's order.
 * invalidateAll, hasPendingBindings and executeBindings coordinate through mDirtyFlags under the
 * instance lock; since the layout has no variables, a rebind only clears the flag.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hnjm.accelerator.R;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids take slots 1 to 13. The numbers are array indexes that the private
        // constructor depends on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_search_top, 2);
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.ll_not_vip, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.ll_top_vip, 6);
        sViewsWithIds.put(R.id.tv_user_name2, 7);
        sViewsWithIds.put(R.id.tv_vip_date, 8);
        sViewsWithIds.put(R.id.iv_user_vip, 9);
        sViewsWithIds.put(R.id.recycler_vip, 10);
        sViewsWithIds.put(R.id.ll_vip_ad, 11);
        sViewsWithIds.put(R.id.tv_money, 12);
        sViewsWithIds.put(R.id.but_payment, 13);
    }

    /**
     * Fourteen slots cover the root at 0 plus the thirteen listed ids.
     */
    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Example trace: but_payment in slot 13 is cast to TextView and passed first as paymentButton;
     * toolbar in slot 1 is passed ninth as a plain View; tv_money in slot 12 becomes moneyText.
     * Slot 0, the LinearLayout root, has its tag cleared before setRootTag.
     */
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock before asking the base class to schedule a rebind.
     */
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

    /**
     * With no variables there is nothing to write, so this just clears the flag.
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
