/*
 * Abstract holder for the question screen's view references. Each field is assigned once in the
 * constructor from the views a concrete binding finds, and callers use the fields to reach those
 * views directly.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQuestionLocalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final View searchTopLayout;

  public ActivityQuestionLocalBinding(Object _bindingComponent, View _root,
      AppCompatImageView iv_back, LinearLayout ll_1, LinearLayout ll_2, LinearLayout ll_3,
      LinearLayout ll_4, LinearLayout ll_5, View search_top_layout) {
    // The 0 tells ViewDataBinding there are no observable local fields, so no change listeners are
    // created.
    super(_bindingComponent, _root, 0);
    this.ivBack = iv_back;
    this.ll1 = ll_1;
    this.ll2 = ll_2;
    this.ll3 = ll_3;
    this.ll4 = ll_4;
    this.ll5 = ll_5;
    this.searchTopLayout = search_top_layout;
  }
}
