/*
 * Pauses Glide image requests for the given context while the list is dragged or flinging, and
 * resumes them once it comes to rest. Any exception from Glide is printed and otherwise ignored,
 * so scrolling carries on either way.
 */
package com.jallenia.accelerator.view.weight

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class AdRecyclerViewScrollListener(private val adView: AdRecyclerView, private val context: Context) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                //SCROLL_STATE_IDLE : 当屏幕停止滚动时执行
                try {
                    // Glide.with uses the constructor context, not the view's, and it can throw
                    // for a destroyed activity, hence the try.
                    if (adView.context != null) Glide.with(context).resumeRequests()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Both active states pause, so requests stay paused through a fling until the list
            // reaches IDLE.
            RecyclerView.SCROLL_STATE_DRAGGING,
            RecyclerView.SCROLL_STATE_SETTLING -> {
                //SCROLL_STATE_DRAGGING : 当屏幕滚动且用户使用的触碰或手指还在屏幕上时执行
                //SCROLL_STATE_SETTLING : 由于用户的操作，屏幕屏幕产生惯性滑动时执行
                try {
                    if (adView.context != null) Glide.with(context).pauseRequests()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
