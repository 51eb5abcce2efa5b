/*
 * Declares the typed view fields of the speed-mode sheet: two mode buttons, their titles and tips,
 * and three type views. Each field is final and is set once by the constructor from views a
 * subclass has already located, so callers read them directly without any lookup.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class DialogBottomSheetSpeedModeBinding extends ViewDataBinding {
    /**
     * Zero observable fields, which matches the 0 passed to the super constructor below.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final LinearLayout butStartNormal;
    @NonNull
    public final LinearLayout butStartWisdom;
    @NonNull
    public final ImageView ivSarmeType1;
    @NonNull
    public final ShapeTextView ivSarmeType2;
    @NonNull
    public final ImageView ivSarmeType3;
    @NonNull
    public final TextView tvModeTips1;
    @NonNull
    public final TextView tvModeTips2;
    @NonNull
    public final TextView tvModeTitle1;
    @NonNull
    public final TextView tvModeTitle2;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameters are in field-name order, and a subclass must pass each view in the matching
     * position, because the types alone cannot catch two TextViews that are swapped.
     */
    public DialogBottomSheetSpeedModeBinding(Object _bindingComponent, View _root
        , LinearLayout butStartNormal
        , LinearLayout butStartWisdom
        , ImageView ivSarmeType1
        , ShapeTextView ivSarmeType2
        , ImageView ivSarmeType3
        , TextView tvModeTips1
        , TextView tvModeTips2
        , TextView tvModeTitle1
        , TextView tvModeTitle2
    ) {
        super(_bindingComponent, _root, 0);
        this.butStartNormal = butStartNormal;
        this.butStartWisdom = butStartWisdom;
        this.ivSarmeType1 = ivSarmeType1;
        this.ivSarmeType2 = ivSarmeType2;
        this.ivSarmeType3 = ivSarmeType3;
        this.tvModeTips1 = tvModeTips1;
        this.tvModeTips2 = tvModeTips2;
        this.tvModeTitle1 = tvModeTitle1;
        this.tvModeTitle2 = tvModeTitle2;
    }

}
