/*
 * RecyclerView item decoration that puts the same four insets around every item; all four offsets
 * are fixed at zero, so no spacing is added.
 */
package com.jallenia.accelerator.ui.adapter

import androidx.recyclerview.widget.RecyclerView

class CustomDecoration : RecyclerView.ItemDecoration(){
    val topOffset = 0

    val bottomOffset = 0

    val leftOffset = 0

    val rightOffset = 0

    override fun getItemOffsets(
        outRect: android.graphics.Rect,
        view: android.view.View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base implementation clears outRect, and the four assignments below then set every
        // side.
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = leftOffset
        outRect.right = rightOffset
        outRect.top = topOffset
        outRect.bottom = bottomOffset
    }
}
