/*
 * Holds typed references to the phone-number login screen's views: the number and code edit boxes,
 * a clear image beside the number, a button that requests a code, the login button, the agreement
 * check box and its text, a back image and a top bar view. A subclass locates all nine views in
 * the inflated layout and passes them to the constructor, which stores each in a final field.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityMobileLoginBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView loginButton;
    @NonNull
    public final AppCompatCheckBox agreementCheckBox;
    @NonNull
    public final AppCompatEditText mobileEdit;
    @NonNull
    public final AppCompatEditText mobileCodeEdit;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView mobileCloseImage;
    @NonNull
    public final View searchTopView;
    @NonNull
    public final AppCompatTextView agreementText;
    @NonNull
    public final ShapeTextView mobileCodeButton;
    public ActivityMobileLoginBinding(Object _bindingComponent,
            View _root,
            ShapeTextView loginButton, AppCompatCheckBox agreementCheckBox,
            AppCompatEditText mobileEdit, AppCompatEditText mobileCodeEdit, ImageView backImage,
            ImageView mobileCloseImage, View searchTopView, AppCompatTextView agreementText,
            ShapeTextView mobileCodeButton) {
        // A field count of zero means this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.loginButton = loginButton;
        this.agreementCheckBox = agreementCheckBox;
        this.mobileEdit = mobileEdit;
        this.mobileCodeEdit = mobileCodeEdit;
        this.backImage = backImage;
        this.mobileCloseImage = mobileCloseImage;
        this.searchTopView = searchTopView;
        this.agreementText = agreementText;
        this.mobileCodeButton = mobileCodeButton;
    }
}
