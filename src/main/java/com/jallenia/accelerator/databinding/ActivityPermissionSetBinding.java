/*
 * Holds typed references to a permission settings screen's views: a container that opens the
 * permission, a back image and a top bar view. A subclass passes them in already found, and each
 * is kept in a final field.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPermissionSetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout openPermissionButton;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final View searchTopView;
    public ActivityPermissionSetBinding(Object _bindingComponent,
            View _root,
            LinearLayout openPermissionButton, AppCompatImageView backImage, View searchTopView) {
        super(_bindingComponent, _root, 0);
        this.openPermissionButton = openPermissionButton;
        this.backImage = backImage;
        this.searchTopView = searchTopView;
    }
}
