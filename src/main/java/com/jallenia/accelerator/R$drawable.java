/*
 * Final class with no members, so nothing can be read from it at run time.
 */
package com.jallenia.accelerator;

public final class R$drawable {}
