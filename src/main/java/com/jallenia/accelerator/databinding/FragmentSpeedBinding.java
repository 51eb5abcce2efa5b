/*
 * Holds final references to nine views of the speed fragment layout: the top view, the search and
 * mode controls, the list recycler, the empty-data block with its tips text and home button, and
 * the ad container. A subclass locates them once and passes them in, and 0 local fields are
 * declared because nothing is observed.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.accelerator.view.weight.AdRecyclerView;

public abstract class FragmentSpeedBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adSpeedLayout;
    @NonNull
    public final LinearLayout gotoSearchButton;
    @NonNull
    public final View mainTop;
    @NonNull
    public final LinearLayout nullDataLayout;
    @NonNull
    public final AdRecyclerView speedListRecycler;
    @NonNull
    public final ShapeLinearLayout speedModeLayout;
    @NonNull
    public final TextView speedModeText;
    @NonNull
    public final TextView speedNullHomeButton;
    @NonNull
    public final TextView speedNullTipsText;

    /**
     * Parameter order differs from field order, and three parameters are TextViews and two are
     * LinearLayouts. A subclass that swaps two of the same type still compiles but fills the wrong
     * field.
     */
    public FragmentSpeedBinding(Object _bindingComponent, View _root, TextView speedNullHomeButton, LinearLayout gotoSearchButton, FrameLayout adSpeedLayout, LinearLayout nullDataLayout, ShapeLinearLayout speedModeLayout, View mainTop, AdRecyclerView speedListRecycler, TextView speedModeText, TextView speedNullTipsText) {
        super(_bindingComponent, _root, 0);
        this.speedNullHomeButton = speedNullHomeButton;
        this.gotoSearchButton = gotoSearchButton;
        this.adSpeedLayout = adSpeedLayout;
        this.nullDataLayout = nullDataLayout;
        this.speedModeLayout = speedModeLayout;
        this.mainTop = mainTop;
        this.speedListRecycler = speedListRecycler;
        this.speedModeText = speedModeText;
        this.speedNullTipsText = speedNullTipsText;
    }
}
