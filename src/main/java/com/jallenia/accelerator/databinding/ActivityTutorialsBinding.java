/*
 * Exposes a back image, a top view and a RecyclerView from one layout as non-null fields, stored
 * straight from the constructor arguments.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTutorialsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final View searchTopView;

  @NonNull
  public final RecyclerView feedbackRecycler;

  /**
   * Passing 0 to the base class means no observable fields are registered for this layout.
   */
  public ActivityTutorialsBinding(Object _bindingComponent, View _root,
      AppCompatImageView backImage, View searchTopView, RecyclerView feedbackRecycler) {
    super(_bindingComponent, _root, 0);
    this.backImage = backImage;
    this.searchTopView = searchTopView;
    this.feedbackRecycler = feedbackRecycler;
  }
}
