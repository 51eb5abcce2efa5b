/*
 * Declares the stop-speed sheet's title and two buttons and offers an inflate shortcut. inflate
 * goes through DataBindingUtil with the stop-speed layout, so it returns the binding that
 * DataBindingUtil creates for that layout, typed as this class.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.hnjm.accelerator.R;
import androidx.databinding.DataBindingUtil;

import com.allen.library.shape.ShapeTextView;

public abstract class DialogBottomSheetStopSpeedBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final ShapeTextView butDialogClose;
    @NonNull
    public final ShapeTextView butDialogStartSet;
    @NonNull
    public final TextView tvDialogTitle;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public DialogBottomSheetStopSpeedBinding(Object _bindingComponent, View _root
        , ShapeTextView butDialogClose
        , ShapeTextView butDialogStartSet
        , TextView tvDialogTitle
    ) {
        super(_bindingComponent, _root, 0);
        this.butDialogClose = butDialogClose;
        this.butDialogStartSet = butDialogStartSet;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static DialogBottomSheetStopSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach set to false, the view comes back detached, so the caller
        // must add it to a window or container itself. The root's layout params are not resolved
        // against any parent.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_stop_speed, null, false);
    }
}
