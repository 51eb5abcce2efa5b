/*
 * Immutable value holding one Boolean, isOnBackground, with data-class equality.
 */
package com.jallenia.accelerator.event

data class AppStatusChangedEvent(val isOnBackground: Boolean)
