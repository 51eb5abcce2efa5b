package com.jallenia.accelerator.ui.activity

import android.view.View
import unnamed.ActivityRunnable
import unnamed.ToastUtils

class SetExitAction(val activity: SetActivity, val v: View) : () -> Unit {
    override fun invoke() {
        ToastUtils.showToast(activity, "正在退出")
        // Run the follow-up task after a 2 second delay
        v.postDelayed(ActivityRunnable(activity, 4), 2000L)
    }

}
