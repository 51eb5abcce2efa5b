/*
 * Carries a single app name as an immutable value object.
 */
package com.jallenia.accelerator.bean

data class AppIconModel(
    val appName: String,
)
