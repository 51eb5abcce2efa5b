/*
 * Holds the executor and DiffUtil item callback used for diffing lists; the Builder keeps a diff
 * callback and an optional executor, and its companion holds one shared lock object and one shared
 * executor slot.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class AsyncListConfig<T>(backgroundExecutor: Executor?, diffCallback: DiffUtil.ItemCallback<T>) {

    val mainThreadExecutor: Executor? = null
    val backgroundExecutor = backgroundExecutor
    val diffCallback = diffCallback

    class Builder<T>(mDiffCallback: DiffUtil.ItemCallback<T>) {
        var backgroundExecutor: Executor? = null
        val diffCallback: DiffUtil.ItemCallback<T> = mDiffCallback

        companion object {
            @JvmField
            val lock = Object()
            @JvmField
            var sharedExecutor: ExecutorService? = null
        }
    }
}
