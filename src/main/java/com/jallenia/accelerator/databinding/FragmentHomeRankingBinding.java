/*
 * Holds the ranking page's single RecyclerView, set once by a subclass constructor.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 排行榜
 */
public abstract class FragmentHomeRankingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerListTypeBody;

    /**
     * Passes 0 as the observed local field count, since nothing is observed.
     */
    public FragmentHomeRankingBinding(Object _bindingComponent, View _root
            , RecyclerView recyclerListTypeBody
            ) {
        super(_bindingComponent, _root, 0);
        this.recyclerListTypeBody = recyclerListTypeBody;
    }
}
