/*
 * Base binding for the cancel-account layout that exposes five typed views as public final fields.
 * The generated subclass fills these fields once from the inflated tree. With no variables or
 * observables, the class does nothing beyond giving callers typed handles to the two buttons, the
 * checkbox, the back image and the top view.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreementCheckBox;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView cancelNotButton;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final View searchTopLayout;

  /**
   * The parameter order differs from the field order. Callers must match this list, because the
   * two TextView buttons share a type and a swap would compile silently.
   */
  public ActivityCancelAccountBinding(Object _bindingComponent, View _root,
      TextView cancelButton, TextView cancelNotButton, AppCompatCheckBox agreementCheckBox,
      AppCompatImageView backImageView, View searchTopLayout) {
    // The 0 tells ViewDataBinding that no local observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.cancelNotButton = cancelNotButton;
    this.agreementCheckBox = agreementCheckBox;
    this.backImageView = backImageView;
    this.searchTopLayout = searchTopLayout;
  }
}
