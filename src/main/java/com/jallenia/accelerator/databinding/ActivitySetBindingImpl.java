/*
 * Concrete binding for the settings screen that finds ten id-tagged views once and does no data
 * binding. The public constructor maps them with sViewsWithIds. The private one casts nine slots
 * to the base class's types, prepares the root and calls invalidateAll. mDirtyFlags, guarded by
 * the binding's lock, is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hnjm.accelerator.R;

public class ActivitySetBindingImpl extends ActivitySetBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten ids plus the root at slot 0 gives 11. The title id comes from com.jallenia.ad.R, not
        // this app's R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.sc_run_game, 4);
        sViewsWithIds.put(R.id.but_authority, 5);
        sViewsWithIds.put(R.id.but_cache, 6);
        sViewsWithIds.put(R.id.but_about, 7);
        sViewsWithIds.put(R.id.but_tutorials, 8);
        sViewsWithIds.put(R.id.but_signout, 9);
        sViewsWithIds.put(R.id.but_logout, 10);
    }

    public ActivitySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivitySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in its parameter order: slot 7 (but_about) to butAbout, 5 to
        // butAuthority, 6 to butCache, 10 to butLogout, 9 to butSignout, 8 to butTutorials, 2 to
        // ivBack, 1 to searchTopLayout and 4 to scRunGame. Slot 3 is not passed.
        super(bindingComponent, root,
                (android.widget.LinearLayout) bindings[7],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[6],
                (com.allen.library.shape.ShapeTextView) bindings[10],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[8],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (android.view.View) bindings[1],
                (androidx.appcompat.widget.SwitchCompat) bindings[4]);
        // The root at slot 0 must be a LinearLayout, or the cast throws ClassCastException.
        android.widget.LinearLayout mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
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
        // Accepts any variableId and returns true without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to react to and false is returned.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
