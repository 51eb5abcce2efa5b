/*
 * Immutable value holding one Long payload named data.
 */
package com.jallenia.accelerator.event

data class PingDataEvent(val data: Long)
