// Stand-in for the app's ad module (com.jallenia.ad), which this build lacks: its colour-string
// helper.
package com.jallenia.ad.rewardvideo

import android.graphics.Color

/** "#RRGGBB" or "#AARRGGBB" (or a colour name Color.parseColor knows) as a colour int. */
fun String.toColor(): Int = Color.parseColor(this)
