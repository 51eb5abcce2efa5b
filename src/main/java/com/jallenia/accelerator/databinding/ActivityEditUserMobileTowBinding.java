/*
 * Base binding for the second edit-user-mobile layout that exposes seven typed views as public
 * final fields. The generated subclass fills them from the inflated tree. There are no variables
 * or observables, so callers use it only to reach the two ShapeTextView buttons, the number and
 * code inputs, the clear image and two header views.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityEditUserMobileTowBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView loginButton;

  @NonNull
  public final AppCompatEditText editMobileEdit;

  @NonNull
  public final AppCompatEditText mobileCodeEdit;

  @NonNull
  public final ImageView clearMobileImage;

  @NonNull
  public final View searchTopView;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final ShapeTextView mobileCodeText;

  /**
   * The argument order differs from the field order. Pairs of ShapeTextView, AppCompatEditText and
   * View parameters share types, so passing a pair swapped compiles silently but binds the wrong
   * views.
   */
  public ActivityEditUserMobileTowBinding(Object _bindingComponent, View _root,
      ShapeTextView loginButton, AppCompatEditText editMobileEdit,
      AppCompatEditText mobileCodeEdit, ImageView clearMobileImage, View searchTopView,
      View titleLayout, ShapeTextView mobileCodeText) {
    // The 0 tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.loginButton = loginButton;
    this.editMobileEdit = editMobileEdit;
    this.mobileCodeEdit = mobileCodeEdit;
    this.clearMobileImage = clearMobileImage;
    this.searchTopView = searchTopView;
    this.titleLayout = titleLayout;
    this.mobileCodeText = mobileCodeText;
  }
}
