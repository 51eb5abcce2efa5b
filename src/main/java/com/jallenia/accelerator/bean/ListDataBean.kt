/*
 * Pairs a list of items of any type with an isAdd flag.
 */
package com.jallenia.accelerator.bean

data class ListDataBean<T>(
    val isAdd : Boolean,
    val dataList : List<T>
)
