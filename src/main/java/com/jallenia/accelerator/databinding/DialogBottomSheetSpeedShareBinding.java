package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomSheetSpeedShareBinding extends ViewDataBinding {
    public DialogBottomSheetSpeedShareBinding(Object _bindingComponent, View _root
        , TextView butCloseShare
        , LinearLayout butShareCircle
        , LinearLayout butShareWx
        ) {
        // Zero local fields; nothing in this layout is observed.
        super(_bindingComponent, _root, 0);
    }

}
