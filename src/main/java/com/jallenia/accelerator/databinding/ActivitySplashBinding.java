/*
 * Holds the three views of a splash layout, a progress bar, a root FrameLayout and a tips label,
 * as non-null typed fields.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tipsText;

  /**
   * Fields are stored exactly as passed. The 0 tells the base class that no observable local
   * fields are tracked.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar, FrameLayout rootLayout, TextView tipsText) {
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tipsText = tipsText;
  }
}
