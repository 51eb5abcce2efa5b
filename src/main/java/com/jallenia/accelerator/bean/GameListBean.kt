/*
 * Pairs a list of game entries with an integer total.
 */
package com.jallenia.accelerator.bean

import androidx.annotation.Keep

@Keep
data class GameListBean(
    val list: List<GameListBeanItem>,
    val total: Int
)
