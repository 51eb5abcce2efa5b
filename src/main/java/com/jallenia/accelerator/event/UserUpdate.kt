/*
 * Immutable value holding one Int field named date.
 */
package com.jallenia.accelerator.event

data class UserUpdate(val date: Int)
