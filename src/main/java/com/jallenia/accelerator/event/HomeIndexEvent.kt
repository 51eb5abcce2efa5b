/*
 * Immutable value holding one Int, index, and nothing else.
 */
package com.jallenia.accelerator.event

data class HomeIndexEvent(val index: Int)
