// Stand-in for the app's ad module (com.jallenia.ad), which this build lacks: its view helper.
package com.jallenia.ad.util

import android.view.View
import android.view.ViewGroup

object UIUtils {

    /** Detaches [view] from its parent, if it has one. */
    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
