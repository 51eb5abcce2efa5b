/*
 * Immutable value with a single Boolean isOK, the same shape as AppChangedDataEvent.
 */
package com.jallenia.accelerator.event

data class DataChangeEvent(val isOK: Boolean)
