/*
 * Base binding for the smart-speed sheet; it exposes no view fields and registers zero observable
 * fields with the framework.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomSheetSpeedSmartBinding extends ViewDataBinding {
    public DialogBottomSheetSpeedSmartBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }

}
