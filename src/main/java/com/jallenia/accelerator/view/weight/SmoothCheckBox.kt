/*
 * Draws a round box whose colour follows isCheckedState and a tick whose length follows progress,
 * 0 to 1. animateTo moves progress toward 0 or 1 over 200 ms and redraws on each frame;
 * isCheckedState is never changed by the animations, so the owner sets it itself. The tick is
 * drawn in two legs: the short one over the first half of progress, the long one over the second.
 */
package com.jallenia.accelerator.view.weight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A round check box whose tick is drawn in as it becomes checked. The owner flips the state
 * itself and starts the matching animation; the listener hears of a check as it begins.
 */
class SmoothCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(isChecked: Boolean)
        fun onPreCheck()
    }

    /**
     * The setter is private, so the listener is set only through setOnCheckedChangeListener.
     */
    var onCheckedChangeListener: OnCheckedChangeListener? = null
        private set
    var isCheckedState = false
    var isAnimating = false

    /** How far the tick is drawn, 0 to 1. */
    var progress = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun isChecked() = isCheckedState

    /**
     * Without this JVM name, the function would clash with the property's private setter, which
     * has the same signature.
     */
    @JvmName("listenTo")
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        onCheckedChangeListener = listener
    }

    fun startCheckAnimation() {
        // onPreCheck is called before the animation starts.
        onCheckedChangeListener?.onPreCheck()
        animateTo(1f)
    }

    fun startUncheckAnimation() = animateTo(0f)

    /**
     * Starts from the current progress, so a reverse mid-way continues from there: at 0.4,
     * unchecking animates 0.4 to 0.
     */
    private fun animateTo(end: Float) {
        isAnimating = true
        ValueAnimator.ofFloat(progress, end).apply {
            duration = 200
            addUpdateListener {
                progress = it.animatedValue as Float
                // isAnimating turns false only on the frame that reaches the end value.
                isAnimating = progress != end
                invalidate()
            }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        // Half the shorter side: a 40 by 30 view gives radius 15.
        val radius = minOf(width, height) / 2f
        paint.style = Paint.Style.FILL
        paint.color = if (isCheckedState) Color.parseColor("#6C4CF5") else Color.parseColor("#DDDDDD")
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        // At progress 0 only the circle is drawn.
        if (progress > 0f) {
            paint.color = Color.WHITE
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = radius / 4
            // Tick points around the centre: for radius 16, the start is 8 left, the bend 2 left
            // and about 5.3 down, the end 8 right and about 5.3 up.
            val x0 = width / 2f - radius / 2
            val y0 = height / 2f
            val x1 = width / 2f - radius / 8
            val y1 = height / 2f + radius / 3
            val x2 = width / 2f + radius / 2
            val y2 = height / 2f - radius / 3
            // The first leg grows with progress times 2, capped at 1: progress 0.25 draws half of
            // it.
            canvas.drawLine(x0, y0, x0 + (x1 - x0) * minOf(1f, progress * 2), y0 + (y1 - y0) * minOf(1f, progress * 2), paint)
            if (progress > 0.5f) {
                // Maps 0.5 to 1 onto 0 to 1: progress 0.75 draws half of the second leg.
                val t = (progress - 0.5f) * 2
                canvas.drawLine(x1, y1, x1 + (x2 - x1) * t, y1 + (y2 - y1) * t, paint)
            }
        }
    }
}
