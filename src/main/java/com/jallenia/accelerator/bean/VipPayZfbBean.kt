/*
 * Wraps one nullable applyPayStr string; @Keep stops code shrinking from removing or renaming the
 * class.
 */
package com.jallenia.accelerator.bean

import androidx.annotation.Keep

@Keep
data class VipPayZfbBean(
    val applyPayStr: String?
)
