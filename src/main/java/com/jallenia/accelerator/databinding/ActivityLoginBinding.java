/*
 * Holds typed references to the login screen's views: a one-tap login text button, two shaped
 * button containers, an agreement check box and its text, a back image and a top bar view. A
 * subclass finds them in the inflated layout and hands them to the constructor, which stores each
 * in a final field for the screen's code to use.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView oneLoginButton;
    @NonNull
    public final ShapeLinearLayout otherLoginButton;
    @NonNull
    public final AppCompatCheckBox agreementCheckBox;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ShapeLinearLayout wechatLoginButton;
    @NonNull
    public final View searchTopView;
    @NonNull
    public final AppCompatTextView agreementText;
    public ActivityLoginBinding(Object _bindingComponent,
            View _root,
            TextView oneLoginButton, ShapeLinearLayout otherLoginButton,
            AppCompatCheckBox agreementCheckBox, ImageView backImage, ShapeLinearLayout wechatLoginButton,
            View searchTopView, AppCompatTextView agreementText) {
        // The zero means this binding observes no fields, so nothing here triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.oneLoginButton = oneLoginButton;
        this.otherLoginButton = otherLoginButton;
        this.agreementCheckBox = agreementCheckBox;
        this.backImage = backImage;
        this.wechatLoginButton = wechatLoginButton;
        this.searchTopView = searchTopView;
        this.agreementText = agreementText;
    }
}
