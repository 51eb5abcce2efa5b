// Stand-in for SuperTextView's shape builder (com.allen.library.helper.ShapeBuilder), which this
// build lacks: only the members the app calls. into(view) paints the shape as the view's background:
// a GradientDrawable with the gradient colours and stroke set here. When the view's background is
// already a GradientDrawable (e.g. a shape from the layout), a copy of it is repainted, so its
// shape and corners stay.
package com.allen.library.helper

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

class ShapeBuilder {

    private var gradientStartColor: Int? = null
    private var gradientEndColor: Int? = null
    private var strokeWidth: Int? = null
    private var strokeColor: Int? = null

    fun setShapeGradientStartColor(color: Int): ShapeBuilder {
        gradientStartColor = color
        return this
    }

    fun setShapeGradientEndColor(color: Int): ShapeBuilder {
        gradientEndColor = color
        return this
    }

    /** Stroke width in px. */
    fun setShapeStrokeWidth(strokeWidth: Int): ShapeBuilder {
        this.strokeWidth = strokeWidth
        return this
    }

    fun setShapeStrokeColor(strokeColor: Int): ShapeBuilder {
        this.strokeColor = strokeColor
        return this
    }

    /** Applies the shape to [view] as its background. */
    fun into(view: View?) {
        if (view == null) return
        val drawable = (view.background as? GradientDrawable)?.mutate() as? GradientDrawable
            ?: GradientDrawable()
        val start = gradientStartColor
        val end = gradientEndColor
        if (start != null || end != null) {
            drawable.colors = intArrayOf(start ?: end!!, end ?: start!!)
        }
        strokeWidth?.let { drawable.setStroke(it, strokeColor ?: Color.TRANSPARENT) }
        view.background = drawable
    }
}
