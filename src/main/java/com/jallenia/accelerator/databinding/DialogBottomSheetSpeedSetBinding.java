/*
 * Holds the four view fields of the speed-set sheet: the close and start buttons, plus a not-show
 * row and its icon. The constructor passes zero observable fields to the base and stores each view
 * once.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class DialogBottomSheetSpeedSetBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final ShapeTextView butDialogClose;
    @NonNull
    public final ShapeTextView butDialogStartSet;
    @NonNull
    public final LinearLayout butNotShow;
    @NonNull
    public final ImageView ivNotShow;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Views arrive in parameter order, and the two ShapeTextViews come first, so swapping them
     * would still compile yet wire the buttons the wrong way round.
     */
    public DialogBottomSheetSpeedSetBinding(Object _bindingComponent, View _root
        , ShapeTextView butDialogClose
        , ShapeTextView butDialogStartSet
        , LinearLayout butNotShow
        , ImageView ivNotShow
    ) {
        super(_bindingComponent, _root, 0);
        this.butDialogClose = butDialogClose;
        this.butDialogStartSet = butDialogStartSet;
        this.butNotShow = butNotShow;
        this.ivNotShow = ivNotShow;
    }

}
