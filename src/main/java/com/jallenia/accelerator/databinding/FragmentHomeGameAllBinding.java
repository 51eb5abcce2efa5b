/*
 * Holds the all-games page's ad-capable list and its SmartRefreshLayout, set once by a subclass
 * constructor in the declared order.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenia.accelerator.view.weight.AdRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 全部游戏
 */
public abstract class FragmentHomeGameAllBinding extends ViewDataBinding {
    @NonNull
    public final AdRecyclerView recyclerListAll;
    @NonNull
    public final SmartRefreshLayout smartShelfRefreshLayout;

    /**
     * The list comes first and the refresh layout second; the subclass passes them by position.
     */
    public FragmentHomeGameAllBinding(Object _bindingComponent, View _root
            , AdRecyclerView recyclerListAll
            , SmartRefreshLayout smartShelfRefreshLayout
            ) {
        // Zero observed local fields are declared to ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.recyclerListAll = recyclerListAll;
        this.smartShelfRefreshLayout = smartShelfRefreshLayout;
    }
}
