/*
 * A click listener that ignores the clicked view and runs the action on the stored dialog.
 */
package unnamed

import android.app.Dialog
import android.view.View

/**
    自定义操作按钮的点击监听器
    支持传入Dialog实例并执行自定义操作
    当点击事件触发时，将执行传入的自定义操作函数
 */
class DialogActionClickListener(
    private val action: (Dialog) -> Unit,
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(v: View) {
        action(dialog)
    }
}
