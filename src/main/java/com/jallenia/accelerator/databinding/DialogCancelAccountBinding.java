/*
 * Holds the cancel-account dialog's hint text and confirm button as final fields, set once by the
 * constructor, with zero observable fields registered.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class DialogCancelAccountBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final TextView tvCancelHint;
    @NonNull
    public final ShapeTextView butCancelAccount;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Here the hint comes before the button in the parameter list, so a subclass must pass the
     * TextView first.
     */
    public DialogCancelAccountBinding(Object _bindingComponent, View _root
        , TextView tvCancelHint
        , ShapeTextView butCancelAccount
    ) {
        super(_bindingComponent, _root, 0);
        this.tvCancelHint = tvCancelHint;
        this.butCancelAccount = butCancelAccount;
    }

}
