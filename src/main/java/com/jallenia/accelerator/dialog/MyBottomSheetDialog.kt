/*
 * A bottom sheet dialog that, when fullScreen is true, stretches its sheet to the screen height
 * each time it starts and opens it expanded; otherwise it behaves as a plain BottomSheetDialog.
 */
package com.jallenia.accelerator.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.jallenia.ad.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.didichuxing.doraemonkit.util.ScreenUtils

class MyBottomSheetDialog( context: Context,private val fullScreen: Boolean): BottomSheetDialog(context) {

    override fun onStart() {
        super.onStart()
        if (fullScreen) {
            val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
            // The sheet container is looked up by the material library's id; if it is missing or
            // not a FrameLayout, nothing is resized.
            if (bottomSheet is FrameLayout) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // 设置view的高度为全屏
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ScreenUtils.getScreenHeight()
                bottomSheet.layoutParams = layoutParams
                // 设置 BottomSheetDialog 初始展开时就是全屏状态
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
