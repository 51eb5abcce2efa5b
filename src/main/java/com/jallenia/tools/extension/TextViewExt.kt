/*
 * Switches a TextView between the default bold and default typefaces.
 */
package com.jallenia.tools.extension

import android.graphics.Typeface
import android.widget.TextView

fun TextView.textStyleBold() {
    typeface = Typeface.DEFAULT_BOLD
}

fun TextView.textStyleNormal() {
    typeface = Typeface.DEFAULT
}
