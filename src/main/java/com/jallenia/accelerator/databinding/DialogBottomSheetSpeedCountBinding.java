/*
 * Holds two ShapeTextView buttons and a count TextView from a bottom-sheet layout, plus a
 * DEFAULT_VALUE constant of 0.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class DialogBottomSheetSpeedCountBinding extends ViewDataBinding {
  /**
   * Assigned once in the static block below, so it is 0 but is not a compile-time constant that
   * gets inlined at use sites.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ShapeTextView firstCountButton;

  @NonNull
  public final ShapeTextView secondCountButton;

  @NonNull
  public final TextView countText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The 0 passed up means no observable local fields; the three views are stored as given.
   */
  public DialogBottomSheetSpeedCountBinding(Object _bindingComponent, View _root,
      ShapeTextView firstCountButton, ShapeTextView secondCountButton,
      TextView countText) {
    super(_bindingComponent, _root, 0);
    this.firstCountButton = firstCountButton;
    this.secondCountButton = secondCountButton;
    this.countText = countText;
  }
}
