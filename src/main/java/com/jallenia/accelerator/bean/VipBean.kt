/*
 * Holds one entry: an Int id, with price, title and desc as Strings.
 */
package com.jallenia.accelerator.bean

data class VipBean(
    val id: Int,
    val price: String,
    val title: String,
    val desc: String
)
