/*
 * Invoking it posts callback to run on the UI thread of the holder's activity.
 */
package unnamed

class RunOnUiThreadAction(
    val holder: ActivityHolder,
    val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        holder.activity.runOnUiThread(callback)
    }
}
