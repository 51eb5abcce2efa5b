/*
 * A ViewPager that pages by swipe only while canScroll is true. While it is false, the pager
 * neither intercepts nor consumes touches, so they pass to children or parents.
 */
package com.jallenia.accelerator.view.weight

import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager{
    /**
     * 是不是可以滑动
     */
    @JvmField
    var canScroll = false

    protected constructor() : super(null)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        //只有可以滑动的时候 才执行
        return if (!canScroll) {
            false
        } else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        //只有可以滑动的时候 才执行
        return if (!canScroll) {
            false
        } else super.onTouchEvent(ev)
    }

    /**
     * Has the same effect as assigning canScroll, and the next touch event sees the change.
     */
    fun setCanScrollFlag(flag: Boolean) {
        canScroll = flag
    }

}
