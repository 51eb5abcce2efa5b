/*
 * Holds one game entry; @Keep stops shrinking from renaming these properties, which
 * reflection-based parsing relies on.
 */
package com.jallenia.accelerator.bean

import androidx.annotation.Keep

@Keep
data class GameListBeanItem(
    val category_id: Int,
    val create_time: String,
    val desc: String,
    val icon: String,
    val id: Int,
    val name: String,
    val package_name: String,
    val region: Int,
    val status: Int,
    val update_time: String
)
