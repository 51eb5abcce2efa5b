/*
 * Immutable feedback record: ids, type codes, title, URL and timestamps kept as strings.
 */
package com.jallenia.accelerator.bean

data class FeedbackBean(
    val id: Int,
    val type: Int,
    val channel_type: Int,
    val title: String,
    val url: String,
    val create_time: String,
    val update_time: String
)
