/*
 * Declares the typed view holder for the free-tryout dialog layout, with a close ImageView and a
 * ShapeTextView, plus a static inflate that builds the binding from that layout resource.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.hnjm.accelerator.R;
import androidx.databinding.DataBindingUtil;

import com.allen.library.shape.ShapeTextView;

public abstract class DialogFreeTryoutBinding extends ViewDataBinding {
    /**
     * Zero, which matches the literal 0 that the constructor passes to ViewDataBinding as the
     * local field count.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ShapeTextView tryoutView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Arguments are positional: a subclass must pass the close image first and the tryout view
     * second.
     */
    public DialogFreeTryoutBinding(Object _bindingComponent, View _root
            , ImageView ivClose
            , ShapeTextView tryoutView
            ) {
        super(_bindingComponent, _root, 0);
        this.ivClose = ivClose;
        this.tryoutView = tryoutView;
    }

    @NonNull
    public static DialogFreeTryoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_free_tryout, null, false);
    }
}
