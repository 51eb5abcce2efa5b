/*
 * A RecyclerView built from layout that attaches a listener, which pauses and resumes Glide
 * requests as scrolling starts and stops.
 */
package com.jallenia.accelerator.view.weight

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class AdRecyclerView: RecyclerView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addOnScrollListener(AdRecyclerViewScrollListener(this, context))
    }
}
