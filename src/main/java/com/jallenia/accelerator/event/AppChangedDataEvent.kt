/*
 * Immutable value holding one Boolean flag, isOK, and nothing else.
 */
package com.jallenia.accelerator.event

data class AppChangedDataEvent(val isOK: Boolean)
