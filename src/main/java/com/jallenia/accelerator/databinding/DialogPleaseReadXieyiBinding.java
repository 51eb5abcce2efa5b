/*
 * Holds typed references to the agreement dialog's agree button, its content text and an
 * ImageFilterView, and inflates that layout through DataBindingUtil. All three fields are final
 * and set once, in the constructor that a subclass calls with views it has already found.
 */
package com.jallenia.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.hnjm.accelerator.R;

/**
 * 用户协议弹窗
 */
public abstract class DialogPleaseReadXieyiBinding extends ViewDataBinding {
    /**
     * Zero, the same count the constructor passes as a literal to ViewDataBinding.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final ShapeTextView tvAgree;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final ImageFilterView filterImage;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameter order is tvAgree, tvContent, filterImage; the subclass passes its casts in exactly
     * this order.
     */
    public DialogPleaseReadXieyiBinding(Object _bindingComponent, View _root
            , ShapeTextView tvAgree
            , AppCompatTextView tvContent
            , ImageFilterView filterImage
            ) {
        super(_bindingComponent, _root, 0);
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.filterImage = filterImage;
    }

    @NonNull
    public static DialogPleaseReadXieyiBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent without attaching, so layout params on the root are not resolved here
        // and the caller places the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_please_read_xieyi, null, false);
    }
}
