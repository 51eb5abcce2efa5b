/*
 * Keeps thirteen views of one layout as non-null fields filled once by the constructor. They are a
 * user image and badge, two user-name labels, a date label, two LinearLayout panels and an ad
 * container, a RecyclerView, a money label, a payment button, a toolbar and a top view.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView moneyText;

  @NonNull
  public final LinearLayout notVipLayout;

  @NonNull
  public final TextView paymentButton;

  @NonNull
  public final View searchTopView;

  @NonNull
  public final LinearLayout topVipLayout;

  @NonNull
  public final View toolbar;

  @NonNull
  public final LinearLayout vipAdLayout;

  @NonNull
  public final RecyclerView vipRecycler;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userNameText2;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ImageView userVipImage;

  @NonNull
  public final TextView vipDateText;

  /**
   * Parameter order is not field order: paymentButton comes first and toolbar ninth. Several
   * parameters share a type, so a caller that mixes up two TextViews or two LinearLayouts compiles
   * but binds the wrong views.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root,
      TextView paymentButton, ImageView userImage, ImageView userVipImage,
      LinearLayout notVipLayout, View searchTopView, LinearLayout topVipLayout,
      LinearLayout vipAdLayout, RecyclerView vipRecycler, View toolbar, TextView moneyText,
      TextView userNameText, TextView userNameText2, TextView vipDateText) {
    // Zero observable local fields are registered with the base class.
    super(_bindingComponent, _root, 0);
    this.moneyText = moneyText;
    this.notVipLayout = notVipLayout;
    this.paymentButton = paymentButton;
    this.searchTopView = searchTopView;
    this.topVipLayout = topVipLayout;
    this.toolbar = toolbar;
    this.vipAdLayout = vipAdLayout;
    this.vipRecycler = vipRecycler;
    this.userNameText = userNameText;
    this.userNameText2 = userNameText2;
    this.userImage = userImage;
    this.userVipImage = userVipImage;
    this.vipDateText = vipDateText;
  }
}
