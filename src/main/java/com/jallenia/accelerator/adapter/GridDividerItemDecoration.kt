/*
 * Spaces out a grid that is always treated as two columns: the horizontal spacing is split across
 * the columns' inner edges, and every row after the first gets topSpacing above it.
 */
package com.jallenia.accelerator.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridDividerItemDecoration(
    private val topSpacing: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {
    private val spanCount = 2

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column =  position % spanCount

        // 平分水平间距
        val totalSpacing = spacing

        // With spacing 20, column 0 gets left 0 and right 20-20/2=10, while column 1 gets left
        // 20/2=10 and right 20-40/2=0.
        outRect.left = column * totalSpacing / spanCount
        outRect.right = totalSpacing - (column + 1) * totalSpacing / spanCount

        // 顶部间距
        if (position >= spanCount) {
            outRect.top = topSpacing
        }
    }
}
