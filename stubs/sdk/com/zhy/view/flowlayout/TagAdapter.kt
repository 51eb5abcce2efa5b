// Stand-in for Hongyang's TagAdapter (com.zhy.view.flowlayout), which this build lacks: gives a
// TagFlowLayout one view per item of its list.
package com.zhy.view.flowlayout

import android.view.View

abstract class TagAdapter<T>(datas: List<T>?) {

    private val tagDatas: List<T> = datas ?: emptyList()

    internal var onDataChanged: (() -> Unit)? = null

    fun getCount(): Int = tagDatas.size

    fun getItem(position: Int): T = tagDatas[position]

    /** Makes the TagFlowLayout that shows this adapter rebuild its views. */
    fun notifyDataChanged() {
        onDataChanged?.invoke()
    }

    /** The view for the item [t] at [position], to be added to [parent]. */
    abstract fun getView(parent: FlowLayout, position: Int, t: T): View
}
