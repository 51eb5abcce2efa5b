/*
 * Base binding for the edit-user-mobile layout that exposes six typed views as public final
 * fields. The generated subclass fills them once from the inflated tree. Lacking variables and
 * observables, it only gives callers typed handles to the code input, three text views and two
 * header views.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditUserMobileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText mobileCodeEdit;

  @NonNull
  public final TextView editMobileLastText;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView mobileCodeText;

  @NonNull
  public final View searchTopView;

  @NonNull
  public final View titleLayout;

  /**
   * The argument order differs from the field order. Three TextView parameters and two View
   * parameters share types, so swapping any of them compiles but wires the wrong view.
   */
  public ActivityEditUserMobileBinding(Object _bindingComponent, View _root,
      TextView loginButton, AppCompatEditText mobileCodeEdit, View searchTopView, View titleLayout,
      TextView editMobileLastText, TextView mobileCodeText) {
    // The 0 tells ViewDataBinding that no local observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.loginButton = loginButton;
    this.mobileCodeEdit = mobileCodeEdit;
    this.searchTopView = searchTopView;
    this.titleLayout = titleLayout;
    this.editMobileLastText = editMobileLastText;
    this.mobileCodeText = mobileCodeText;
  }
}
