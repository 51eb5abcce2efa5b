/*
 * Holds the game-type page's ad-capable list, a plain RecyclerView and a SmartRefreshLayout, set
 * once by a subclass constructor in the declared order.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.accelerator.view.weight.AdRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 游戏
 */
public abstract class FragmentHomeGameTypeBinding extends ViewDataBinding {
    @NonNull
    public final AdRecyclerView recyclerListType;
    @NonNull
    public final RecyclerView recyclerListTypeBody;
    @NonNull
    public final SmartRefreshLayout smartShelfRefreshLayout;

    /**
     * Positional order is recyclerListType, recyclerListTypeBody, smartShelfRefreshLayout; the
     * subclass casts its slots to exactly these types.
     */
    public FragmentHomeGameTypeBinding(Object _bindingComponent, View _root
            , AdRecyclerView recyclerListType
            , RecyclerView recyclerListTypeBody
            , SmartRefreshLayout smartShelfRefreshLayout
            ) {
        // The 0 tells ViewDataBinding there are no observed local fields.
        super(_bindingComponent, _root, 0);
        this.recyclerListType = recyclerListType;
        this.recyclerListTypeBody = recyclerListTypeBody;
        this.smartShelfRefreshLayout = smartShelfRefreshLayout;
    }
}
