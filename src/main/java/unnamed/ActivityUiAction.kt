package unnamed

/**
 * 在activity上下文中执行UI线程操作
 *
 * 此类实现了一个 lambda 封装器，它允许执行在 activity 的 UI 线程上运行的代码
 *
 * @property myHolder 持有执行操作的 activity 实例
 * @property myAction 在 UI 线程上执行的操作
 */
class ActivityUiAction(
    holder: ActivityHolder, action: () -> Unit
) : () -> Unit {
    private val myHolder: ActivityHolder = holder
    private val myAction = action

    override fun invoke() {
        // runOnUiThread runs the action at once on the UI thread and posts it from other threads.
        myHolder.activity?.runOnUiThread(
            SpannableRunnable(myAction, 5)
        )
    }
}
