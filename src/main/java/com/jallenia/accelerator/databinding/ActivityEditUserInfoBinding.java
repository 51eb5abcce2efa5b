/*
 * Base binding for the edit-user-info layout that exposes six typed views as public final fields.
 * The generated subclass fills them from the inflated tree. There are no variables or observables,
 * so callers use it only to reach the avatar image, the nickname and mobile texts, the mobile row
 * and two header views.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityEditUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ShapeLinearLayout editMobileLayout;

  @NonNull
  public final View searchTopView;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final AppCompatTextView mobileText;

  @NonNull
  public final AppCompatTextView nicknameText;

  /**
   * The parameter order differs from the field order. Both AppCompatTextView and both View
   * parameters share a type, so passing them swapped would compile but bind the wrong views.
   */
  public ActivityEditUserInfoBinding(Object _bindingComponent, View _root,
      ImageView avatarImage, ShapeLinearLayout editMobileLayout, View searchTopView,
      View titleLayout, AppCompatTextView mobileText, AppCompatTextView nicknameText) {
    // The 0 tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.editMobileLayout = editMobileLayout;
    this.searchTopView = searchTopView;
    this.titleLayout = titleLayout;
    this.mobileText = mobileText;
    this.nicknameText = nicknameText;
  }
}
