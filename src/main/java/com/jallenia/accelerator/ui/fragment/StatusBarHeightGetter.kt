package com.jallenia.accelerator.ui.fragment

import android.content.res.Resources
import unnamed.getDimensionPixelSizeByName

/**
 * 状态栏高度
 */
val StatusBarHeightGetter:()-> Int = {
    Resources.getSystem().getDimensionPixelSizeByName("status_bar_height", "dimen", "android")
}
