package com.jallenia.accelerator.ui.activity

import android.view.View
import unnamed.ScreenActionRunnable
import unnamed.ToastUtil

class SetExitAction(val activity: SetActivity, val v: View) : () -> Unit {
    override fun invoke() {
        ToastUtil.show("正在退出")
        // Run the follow-up task after a 2 second delay
        v.postDelayed(ScreenActionRunnable(activity, 4), 2000L)
    }

}
