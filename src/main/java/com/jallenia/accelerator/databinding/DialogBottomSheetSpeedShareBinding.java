/*
 * Keeps the share sheet's close text and its two share rows as final fields, filled once by the
 * constructor.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomSheetSpeedShareBinding extends ViewDataBinding {
    @NonNull
    public final TextView butCloseShare;
    @NonNull
    public final LinearLayout butShareCircle;
    @NonNull
    public final LinearLayout butShareWx;

    /**
     * The 0 passed to super is the number of observable fields. butCloseShare is a plain TextView,
     * unlike the ShapeTextView buttons of the other sheets.
     */
    public DialogBottomSheetSpeedShareBinding(Object _bindingComponent, View _root
        , TextView butCloseShare
        , LinearLayout butShareCircle
        , LinearLayout butShareWx
        ) {
        super(_bindingComponent, _root, 0);
        this.butCloseShare = butCloseShare;
        this.butShareCircle = butShareCircle;
        this.butShareWx = butShareWx;
    }

}
