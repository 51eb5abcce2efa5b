/*
 * Holds a back image, a top view and four LinearLayout rows from one layout as non-null fields,
 * all set once in the constructor.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTutorialsLocalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayout hwLayout;

  @NonNull
  public final LinearLayout miLayout;

  @NonNull
  public final LinearLayout oppoLayout;

  @NonNull
  public final View searchTopView;

  @NonNull
  public final LinearLayout vivoLayout;

  /**
   * Arguments follow alphabetical field order, not layout order, so a subclass must pass the hw,
   * mi, oppo and vivo rows in exactly this sequence. Swapping two LinearLayouts would compile but
   * bind the wrong rows.
   */
  public ActivityTutorialsLocalBinding(Object _bindingComponent, View _root,
      AppCompatImageView backImage, LinearLayout hwLayout, LinearLayout miLayout,
      LinearLayout oppoLayout, View searchTopView, LinearLayout vivoLayout) {
    super(_bindingComponent, _root, 0);
    this.backImage = backImage;
    this.hwLayout = hwLayout;
    this.miLayout = miLayout;
    this.oppoLayout = oppoLayout;
    this.searchTopView = searchTopView;
    this.vivoLayout = vivoLayout;
  }
}
