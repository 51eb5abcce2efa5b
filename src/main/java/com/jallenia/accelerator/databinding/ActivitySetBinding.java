/*
 * Abstract holder for the settings screen's view references, each assigned once by the constructor
 * from the views a concrete binding locates.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout butAbout;

  @NonNull
  public final LinearLayout butAuthority;

  @NonNull
  public final LinearLayout butCache;

  /**
   * Unlike the other but* rows, which are LinearLayouts, the logout control is a ShapeTextView.
   */
  @NonNull
  public final ShapeTextView butLogout;

  @NonNull
  public final LinearLayout butSignout;

  @NonNull
  public final LinearLayout butTutorials;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed only as View, so callers need a cast for any layout-specific calls.
   */
  @NonNull
  public final View searchTopLayout;

  /**
   * A SwitchCompat, so its on or off state is read and set through the usual CompoundButton calls.
   */
  @NonNull
  public final SwitchCompat scRunGame;

  public ActivitySetBinding(Object _bindingComponent, View _root, LinearLayout but_about,
      LinearLayout but_authority, LinearLayout but_cache, ShapeTextView but_logout,
      LinearLayout but_signout, LinearLayout but_tutorials, AppCompatImageView iv_back,
      View search_top_layout, SwitchCompat sc_run_game) {
    // 0 observable local fields, so the base class registers no change listeners.
    super(_bindingComponent, _root, 0);
    this.butAbout = but_about;
    this.butAuthority = but_authority;
    this.butCache = but_cache;
    this.butLogout = but_logout;
    this.butSignout = but_signout;
    this.butTutorials = but_tutorials;
    this.ivBack = iv_back;
    this.searchTopLayout = search_top_layout;
    this.scRunGame = sc_run_game;
  }
}
