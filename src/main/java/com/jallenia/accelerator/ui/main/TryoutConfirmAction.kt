/*
 * Runs when the tryout reward video's listener fires. It completes the tryout task, shows a
 * success toast, stores IS_SHOW_TRYOUT_DIALOG so later launches skip the tryout step, and
 * dismisses the dialog.
 */
package com.jallenia.accelerator.ui.main

import android.app.Dialog
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.startover_lib.taskchain.TaskType
import unnamed.TaskChain
import unnamed.ToastUtil

class TryoutConfirmAction(
        private val activity: MainActivity,
        private val taskType: TaskType,
        private val dialog: Dialog
    ) {
        operator fun invoke() {
            TaskChain.completeTask(activity, taskType)
            ToastUtil.show("开启高级加速服务成功")
            MMKVUtil.save("IS_SHOW_TRYOUT_DIALOG", true)
            dialog.dismiss()
        }
    }
