/*
 * Base binding for a layout that exposes no views as fields; it only forwards the component and
 * root, registering zero observed fields.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWxBinding extends ViewDataBinding {
  public ActivityWxBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
