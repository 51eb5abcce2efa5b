/*
 * Sends the range of adapter positions on screen to a callback at three moments: while the user
 * drags, when scrolling comes to rest, and once, one second after the adapter's first onChanged
 * after construction. init registers this object as both a scroll listener and an adapter
 * observer, so the adapter must be set before construction.
 */
package com.jallenia.accelerator.ui.fragment

import android.util.SparseBooleanArray
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 监听RecyclerView滚动，回调列表Item的可见范围
 */
class RecyclerViewVisibleDetector(
    private val recyclerView: RecyclerView,
    private val onVisibleRangeChanged: (start: Int, end: Int) -> Unit
) : RecyclerView.OnScrollListener() {

    val visibilityMap = SparseBooleanArray()
    var isScrolling: Boolean = false
        private set

    var updatePending = false

    /**
     * Without an adapter, construction throws NullPointerException and nothing is registered.
     */
    init {
        recyclerView.adapter?.let {
            updatePending = true
            recyclerView.addOnScrollListener(this)
            it.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    // updatePending limits this to the first full data change; the one-second
                    // delay lets the list lay out the new items before positions are read.
                    if (updatePending) {
                        recyclerView.postDelayed(
                            { notifyVisibleItems() },
                            1000
                        )
                        updatePending = false
                    }
                }
            })
        } ?: throw NullPointerException("adapter not set.")
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only DRAGGING counts, so fling frames in SETTLING do not trigger reports from
        // onScrolled; the final range is reported at IDLE.
        isScrolling = newState == RecyclerView.SCROLL_STATE_DRAGGING
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyVisibleItems()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (isScrolling) {
            notifyVisibleItems()
        }
    }

    fun notifyVisibleItems() {
        val layoutManager = recyclerView.layoutManager ?: return
        var start = -1
        var end = -1

        // Layout managers other than these two report (-1, -1); LinearLayoutManager also covers
        // GridLayoutManager and returns -1 when no item is visible.
        when (layoutManager) {
            is LinearLayoutManager -> {
                start = layoutManager.findFirstVisibleItemPosition()
                end = layoutManager.findLastVisibleItemPosition()
            }
            is StaggeredGridLayoutManager -> {
                val startPositions = IntArray(layoutManager.spanCount)
                val endPositions = IntArray(layoutManager.spanCount)
                layoutManager.findFirstVisibleItemPositions(startPositions)
                layoutManager.findLastVisibleItemPositions(endPositions)
                // Spans are merged: first positions [3, 4] and last positions [9, 10] give start 3
                // and end 10.
                start = startPositions.min()
                end = endPositions.max()
            }
        }

        onVisibleRangeChanged(start, end)
    }

}
