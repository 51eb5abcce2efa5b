/*
 * Holds typed references to the views of a feedback screen: a submit text button, contact and
 * content edit boxes, a back image and a top bar view. A subclass finds these views in the
 * inflated layout and passes them to the constructor, which stores each once in a final field.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final TextView commitButton;
    @NonNull
    public final AppCompatEditText contactEdit;
    @NonNull
    public final AppCompatEditText contentEdit;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final View searchTopView;
    public ActivityFeedbackBinding(Object _bindingComponent,
            View _root,
            TextView commitButton, AppCompatEditText contactEdit,
            AppCompatEditText contentEdit, AppCompatImageView backImage, View searchTopView) {
        // The zero tells the base class that this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.commitButton = commitButton;
        this.contactEdit = contactEdit;
        this.contentEdit = contentEdit;
        this.backImage = backImage;
        this.searchTopView = searchTopView;
    }
}
