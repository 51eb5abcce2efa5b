/*
 * Holds final references to the seven views of the main fragment layout, so callers reach the
 * tabs, their icons, the search row, the top view and the pager without lookups. A subclass
 * locates the views and passes them in once.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeFrameLayout;

public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final ShapeFrameLayout allGameIcon;
    @NonNull
    public final TextView allGameTab;
    @NonNull
    public final ViewPager2 homePager;
    @NonNull
    public final View mainTop;
    @NonNull
    public final LinearLayout searchGameLayout;
    @NonNull
    public final ShapeFrameLayout tapeGameIcon;
    @NonNull
    public final TextView tapeGameTab;

    /**
     * Parameters come in a different order from the field declarations, so a subclass must match
     * this parameter order. Passing 0 to super declares no observable fields to track.
     */
    public FragmentMainBinding(Object _bindingComponent, View _root, TextView allGameTab, LinearLayout searchGameLayout, TextView tapeGameTab, ShapeFrameLayout allGameIcon, ShapeFrameLayout tapeGameIcon, View mainTop, ViewPager2 homePager) {
        super(_bindingComponent, _root, 0);
        this.allGameTab = allGameTab;
        this.searchGameLayout = searchGameLayout;
        this.tapeGameTab = tapeGameTab;
        this.allGameIcon = allGameIcon;
        this.tapeGameIcon = tapeGameIcon;
        this.mainTop = mainTop;
        this.homePager = homePager;
    }
}
