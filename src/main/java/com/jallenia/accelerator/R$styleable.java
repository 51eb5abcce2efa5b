/*
 * Holds one shared array of six integer attribute ids, and only the array reference is final, so
 * its elements can still be changed.
 */
package com.jallenia.accelerator;

public final class R$styleable {
  public static final int[] styleableAttrIds = new int[] { 2130903942, 2130903943, 2130903944, 2130903945, 2130904089, 2130905168 };
}
