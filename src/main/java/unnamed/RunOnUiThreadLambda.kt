package unnamed

// Runs the callback on the holder's activity UI thread.
class RunOnUiThreadLambda(
    private val host: ActivityHolder,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The callback is not run inline; runOnUiThread runs it immediately only when already on
        // the UI thread, otherwise posts it.
        host.activity.runOnUiThread { callback() }
    }
}
