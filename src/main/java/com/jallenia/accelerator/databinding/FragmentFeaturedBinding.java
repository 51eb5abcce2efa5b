/*
 * Holds the featured page's ad container, four RecyclerViews and its more label as final fields,
 * filled once by a subclass constructor that passes them in the declared order.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 精选
 */
public abstract class FragmentFeaturedBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final RecyclerView rcvChina;
    @NonNull
    public final RecyclerView rcvHot;
    @NonNull
    public final RecyclerView rcvIncoming;
    @NonNull
    public final RecyclerView rcvRanking;
    @NonNull
    public final TextView tvMore;

    /**
     * Arguments are positional: flAd, rcvChina, rcvHot, rcvIncoming, rcvRanking, then tvMore,
     * which is alphabetical rather than layout order.
     */
    public FragmentFeaturedBinding(Object _bindingComponent, View _root
            , FrameLayout flAd
            , RecyclerView rcvChina
            , RecyclerView rcvHot
            , RecyclerView rcvIncoming
            , RecyclerView rcvRanking
            , TextView tvMore
            ) {
        // The 0 is the count of observed local fields.
        super(_bindingComponent, _root, 0);
        this.flAd = flAd;
        this.rcvChina = rcvChina;
        this.rcvHot = rcvHot;
        this.rcvIncoming = rcvIncoming;
        this.rcvRanking = rcvRanking;
        this.tvMore = tvMore;
    }
}
