/*
 * Holds a final reference to the single text view of the tag search item, handed in once by a
 * subclass. No fields are observed, so 0 goes to the parent.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTagSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView tagSearchText;

    public ItemTagSearchBinding(Object _bindingComponent, View _root, TextView tagSearchText) {
        super(_bindingComponent, _root, 0);
        this.tagSearchText = tagSearchText;
    }
}
