package unnamed

import android.content.res.Resources

/** Density-independent pixels to pixels, rounded. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** A dimension of the given resources looked up by name, e.g. the system's status_bar_height. */
fun Resources.getDimensionPixelSizeByName(name: String, defType: String, defPackage: String): Int =
    getDimensionPixelSize(getIdentifier(name, defType, defPackage))
