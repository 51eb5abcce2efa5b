/*
 * Holds final references to twelve views of the mine fragment layout: the user info block, avatar,
 * name and tip texts, VIP tag, edit and open buttons, VIP date and tips texts, the feedback item,
 * the ad container and the top view. A subclass finds them and hands them in once, and none of
 * them is observed.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemFeedbackButton;
    @NonNull
    public final FrameLayout openVipButton;
    @NonNull
    public final ImageView userAvatar;
    @NonNull
    public final FrameLayout mineAdLayout;
    @NonNull
    public final FrameLayout userEditLayout;
    @NonNull
    public final ConstraintLayout userInfoLayout;
    @NonNull
    public final FrameLayout userVipTagLayout;
    @NonNull
    public final View mainTop;
    @NonNull
    public final AppCompatTextView userNameText;
    @NonNull
    public final AppCompatTextView userTipText;
    @NonNull
    public final AppCompatTextView vipDateText;
    @NonNull
    public final AppCompatTextView vipTipsText;

    /**
     * A subclass must pass its views in exactly this order. Four arguments are FrameLayouts and
     * four are AppCompatTextViews, so swapping two of the same type still compiles and only shows
     * up as the wrong view at runtime.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, LinearLayout itemFeedbackButton, FrameLayout openVipButton, ImageView userAvatar, FrameLayout mineAdLayout, FrameLayout userEditLayout, ConstraintLayout userInfoLayout, FrameLayout userVipTagLayout, View mainTop, AppCompatTextView userNameText, AppCompatTextView userTipText, AppCompatTextView vipDateText, AppCompatTextView vipTipsText) {
        super(_bindingComponent, _root, 0);
        this.itemFeedbackButton = itemFeedbackButton;
        this.openVipButton = openVipButton;
        this.userAvatar = userAvatar;
        this.mineAdLayout = mineAdLayout;
        this.userEditLayout = userEditLayout;
        this.userInfoLayout = userInfoLayout;
        this.userVipTagLayout = userVipTagLayout;
        this.mainTop = mainTop;
        this.userNameText = userNameText;
        this.userTipText = userTipText;
        this.vipDateText = vipDateText;
        this.vipTipsText = vipTipsText;
    }
}
