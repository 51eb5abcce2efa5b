/*
 * Binds the ping screen's layout by locating its id-tagged views once, and otherwise does no data
 * work: it declares no variables and observes no fields. The public constructor runs mapBindings
 * over the root, and the private one takes the resulting array, prepares the root and marks the
 * binding dirty. mDirtyFlags is the only state and is guarded by the binding's own lock:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hnjm.accelerator.R;

public class ActivityPingRoundnessBindingImpl extends ActivityPingRoundnessBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array mapBindings returns. Slot 0 is the root, so 19 ids
        // plus the root give the size 20 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.must_title_layout_any, 1);
        sViewsWithIds.put(R.id.but_title_back_any, 2);
        sViewsWithIds.put(R.id.tv_title_body, 3);
        sViewsWithIds.put(R.id.must_but_title_edit_any, 4);
        sViewsWithIds.put(R.id.must_ping_dashboard, 5);
        sViewsWithIds.put(R.id.tv_current, 6);
        sViewsWithIds.put(R.id.must_ping_state_tv, 7);
        sViewsWithIds.put(R.id.must_ping_url_tv, 8);
        sViewsWithIds.put(R.id.must_ping_info_any, 9);
        sViewsWithIds.put(R.id.must_ping_tv, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
        sViewsWithIds.put(R.id.must_put_ping_any, 12);
        sViewsWithIds.put(R.id.tv_tips2, 13);
        sViewsWithIds.put(R.id.must_red_ping_tv, 14);
        sViewsWithIds.put(R.id.tv_tips3, 15);
        sViewsWithIds.put(R.id.must_ping_chart_rv, 16);
        sViewsWithIds.put(R.id.must_but_start_ping_tv, 17);
        sViewsWithIds.put(R.id.must_edit_ping_url_any, 18);
        sViewsWithIds.put(R.id.must_edit_ping_url_et, 19);
    }

    public ActivityPingRoundnessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityPingRoundnessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Only slot 0 is read here. The root must be a LinearLayoutCompat, or the cast throws
        // ClassCastException.
        androidx.appcompat.widget.LinearLayoutCompat mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
