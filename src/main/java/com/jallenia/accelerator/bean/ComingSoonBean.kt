/*
 * Holds a nullable icon string and name; @Keep preserves it under shrinking.
 */
package com.jallenia.accelerator.bean

import androidx.annotation.Keep

@Keep
data class ComingSoonBean(
    val icon: String?,
    val name: String?
)
