/*
 * Base binding for the about layout that exposes six typed view references as public final fields.
 * The generated subclass resolves those views from the inflated tree and hands them to the
 * constructor. The class declares no variables or observables, so it serves only to give callers
 * typed access to those views.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final LinearLayout kefuLayout;

  @NonNull
  public final View searchTopView;

  @NonNull
  public final View toolbarView;

  @NonNull
  public final LinearLayout userLicenseLayout;

  @NonNull
  public final LinearLayout userPrivateLayout;

  /**
   * Arguments come in a different order from the field declarations, so callers must follow this
   * parameter list. Swapping two LinearLayout arguments would still compile but would wire the
   * wrong views.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root,
      LinearLayout kefuLayout, View searchTopView, LinearLayout userLicenseLayout,
      LinearLayout userPrivateLayout, View toolbarView, TextView appVersionText) {
    // The 0 tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.kefuLayout = kefuLayout;
    this.searchTopView = searchTopView;
    this.userLicenseLayout = userLicenseLayout;
    this.userPrivateLayout = userPrivateLayout;
    this.toolbarView = toolbarView;
    this.appVersionText = appVersionText;
  }
}
