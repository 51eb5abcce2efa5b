/*
 * Builds an ActivitySplashBinding from a four-slot view array: the root FrameLayout in slot 0 plus
 * three ids from sViewsWithIds. The public constructor gathers the views with mapBindings and the
 * private one casts them and passes them up. The remaining methods only toggle the shared dirty
 * flag under the instance lock, because the layout has no variables.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hnjm.accelerator.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    /**
     * Slot numbers are used as array indexes in the private constructor, so changing one here
     * means changing the matching cast there.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 1);
        sViewsWithIds.put(R.id.pbProgress, 2);
        sViewsWithIds.put(R.id.splash_ad_container, 3);
    }

    /**
     * Four slots: the root at 0 and the three listed ids at 1 to 3.
     */
    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the root itself, so rootLayout and root are the same view. Its tag is cleared
     * before setRootTag marks it with this binding. For example, pbProgress sits in slot 2 and
     * becomes progressBar.
     */
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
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

    /**
     * Clears the flag without touching any view.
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
