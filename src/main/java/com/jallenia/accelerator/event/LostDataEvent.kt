/*
 * Immutable value holding one String payload named data.
 */
package com.jallenia.accelerator.event

data class LostDataEvent(val data: String)
