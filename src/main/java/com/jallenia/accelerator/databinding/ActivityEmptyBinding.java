/*
 * Base binding for a layout with no tracked views, variables or observables, so it only wraps the
 * root view.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityEmptyBinding extends ViewDataBinding {
  /**
   * Passes 0 because the binding observes no local fields.
   */
  public ActivityEmptyBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
