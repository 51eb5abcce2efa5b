/*
 * Immutable value holding one Boolean flag, isStop, and nothing else.
 */
package com.jallenia.accelerator.event

data class VpnEvent(val isStop: Boolean)
