// Stand-in for FlexibleDivider's HorizontalDividerItemDecoration
// (com.yqritc.recyclerviewflexibledivider), which this build lacks: only the builder members the
// app calls. Below every item but the last it leaves a gap of the builder's size and fills it with
// the builder's colour, across the item's width.
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class HorizontalDividerItemDecoration protected constructor(builder: Builder) :
    RecyclerView.ItemDecoration() {

    private val size: Int = builder.size
    private val paint = Paint().apply {
        color = builder.color
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(parent, parent.getChildAdapterPosition(view))) {
            outRect.set(0, 0, 0, size)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (size <= 0 || Color.alpha(paint.color) == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, parent.getChildAdapterPosition(child))) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin + child.translationY
            val left = child.left + child.translationX
            val right = child.right + child.translationX
            c.drawRect(left, top, right, top + size, paint)
        }
    }

    /** Every item but the last has a divider below it. */
    private fun hasDivider(parent: RecyclerView, position: Int): Boolean {
        if (position == RecyclerView.NO_POSITION) return false
        val count = parent.adapter?.itemCount ?: 0
        return position < count - 1
    }

    class Builder(context: Context) {

        /** Divider height in px; 1dp unless size() is called. */
        internal var size: Int = Math.round(context.resources.displayMetrics.density).coerceAtLeast(1)
            private set

        /**
         * FlexibleDivider, given no colour, paint or drawable, draws the theme's
         * android:listDivider; here the default is solid black, about 1dp.
         */
        internal var color: Int = Color.BLACK
            private set

        /** Divider height in px. */
        fun size(size: Int): Builder {
            this.size = size
            return this
        }

        /** Divider colour (a colour int, not a resource id). */
        fun color(color: Int): Builder {
            this.color = color
            return this
        }

        fun build(): HorizontalDividerItemDecoration = HorizontalDividerItemDecoration(this)
    }
}
