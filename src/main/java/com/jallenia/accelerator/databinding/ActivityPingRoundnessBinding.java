/*
 * Binds a layout that exposes no views as fields, passing only the root and a zero observed-field
 * count to the base class.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPingRoundnessBinding extends ViewDataBinding {
    public ActivityPingRoundnessBinding(Object _bindingComponent,
            View _root
            ) {
        super(_bindingComponent, _root, 0);
    }
}
