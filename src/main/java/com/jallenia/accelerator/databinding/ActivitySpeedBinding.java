/*
 * Abstract holder for the speed screen's eighteen view references. They include its start and stop
 * buttons, a Lottie animation view, and the text views for value, unit, download, upload, status
 * and hint. The constructor copies each argument into the final field of the same name and passes
 * 0 observable fields to ViewDataBinding, so the binding watches no data.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivitySpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSpeedState;

  @NonNull
  public final ShapeTextView btnStart;

  @NonNull
  public final ShapeTextView btnStop;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  /**
   * ImageFilterView is the ConstraintLayout image view that supports effects such as rounded
   * corners and saturation.
   */
  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final FrameLayout frameTop;

  /**
   * Typed only as View, so callers that need a specific class must cast it.
   */
  @NonNull
  public final View speedBackground;

  @NonNull
  public final FrameLayout frameAnimation;

  /**
   * Plays whatever animation callers set on it; nothing is loaded here.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * tvValue and tvUnit are separate views, so a number and its unit are set independently.
   */
  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvSpeedTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvHint;

  public ActivitySpeedBinding(Object _bindingComponent, View _root, ImageView iv_back,
      TextView tv_speed_state, ShapeTextView btn_start, ShapeTextView btn_stop,
      LinearLayout ll_speed, ShapeLinearLayout shape_layout, ImageFilterView iv_image,
      FrameLayout frame_top, View speed_background, FrameLayout frame_animation,
      LottieAnimationView lottie_view, TextView tv_value, TextView tv_unit, TextView tv_download,
      TextView tv_upload, TextView tv_speed_title, TextView tv_status, TextView tv_hint) {
    super(_bindingComponent, _root, 0);
    this.ivBack = iv_back;
    this.tvSpeedState = tv_speed_state;
    this.btnStart = btn_start;
    this.btnStop = btn_stop;
    this.llSpeed = ll_speed;
    this.shapeLayout = shape_layout;
    this.ivImage = iv_image;
    this.frameTop = frame_top;
    this.speedBackground = speed_background;
    this.frameAnimation = frame_animation;
    this.lottieView = lottie_view;
    this.tvValue = tv_value;
    this.tvUnit = tv_unit;
    this.tvDownload = tv_download;
    this.tvUpload = tv_upload;
    this.tvSpeedTitle = tv_speed_title;
    this.tvStatus = tv_status;
    this.tvHint = tv_hint;
  }
}
