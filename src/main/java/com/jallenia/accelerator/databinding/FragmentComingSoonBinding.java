/*
 * Holds the RecyclerView of the coming-soon page, set once through the constructor by a subclass
 * that has already found it.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentComingSoonBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvList;

    /**
     * Passes 0 local fields, because this binding observes nothing.
     */
    public FragmentComingSoonBinding(Object _bindingComponent, View _root
            , androidx.recyclerview.widget.RecyclerView rcvList
            ) {
        super(_bindingComponent, _root, 0);
        this.rcvList = rcvList;
    }
}
