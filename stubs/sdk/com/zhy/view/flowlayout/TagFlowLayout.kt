// Stand-in for Hongyang's TagFlowLayout (com.zhy.view.flowlayout), which this build lacks: a
// FlowLayout whose children come from a TagAdapter (wrapping rows; no selection, no custom XML
// attributes).
package com.zhy.view.flowlayout

import android.content.Context
import android.util.AttributeSet

class TagFlowLayout : FlowLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var tagAdapter: TagAdapter<*>? = null

    fun setAdapter(adapter: TagAdapter<*>?) {
        tagAdapter?.onDataChanged = null
        tagAdapter = adapter
        adapter?.onDataChanged = { changeAdapter() }
        changeAdapter()
    }

    fun getAdapter(): TagAdapter<*>? = tagAdapter

    private fun changeAdapter() {
        removeAllViews()
        val adapter = tagAdapter ?: return
        for (i in 0 until adapter.getCount()) {
            // Added bare; the library wraps each in a TagView.
            addView(viewAt(adapter, i))
        }
    }

    private fun <T> viewAt(adapter: TagAdapter<T>, position: Int) =
        adapter.getView(this, position, adapter.getItem(position))
}
