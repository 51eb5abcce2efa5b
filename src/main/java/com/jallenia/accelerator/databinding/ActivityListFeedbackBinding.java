/*
 * Holds typed references to a feedback list screen's views: a button text view, a back image, a
 * top bar view and the RecyclerView for the list. The subclass supplies them already found in the
 * inflated layout, and each is stored once in a final field.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityListFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final TextView feedbackButton;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final View searchTopView;
    @NonNull
    public final RecyclerView feedbackList;
    public ActivityListFeedbackBinding(Object _bindingComponent,
            View _root,
            TextView feedbackButton, AppCompatImageView backImage, View searchTopView,
            RecyclerView feedbackList) {
        // Zero observable fields are registered with the base class.
        super(_bindingComponent, _root, 0);
        this.feedbackButton = feedbackButton;
        this.backImage = backImage;
        this.searchTopView = searchTopView;
        this.feedbackList = feedbackList;
    }
}
