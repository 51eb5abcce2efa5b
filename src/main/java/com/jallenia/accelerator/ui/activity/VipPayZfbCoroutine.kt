/*
 * Runs an Alipay payV2 call on the IO dispatcher and turns its result map into either an EventBus
 * ZFBResultEvent(1) or a toast of the memo field. The caller supplies the scope, and invoke
 * suspends until the payment call returns.
 */
package com.jallenia.accelerator.ui.activity

import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.jallenia.accelerator.bean.VipPayZfbBean
import com.jallenia.accelerator.event.ZFBResultEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus

class VipPayZfbCoroutine(
    private val activity: VipActivity,
    private val bean: VipPayZfbBean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = scope.async(Dispatchers.IO) { PayTaskCoroutine(activity, bean)() }
        val payResult = result.await() as Map<String, String>?
        payResult?.toString()
        val resultStatus = payResult?.get("resultStatus") ?: ""
        // Only a resultStatus of exactly "9000" posts the event. A null map or a missing key gives
        // "" and takes the else branch, where an empty memo shows nothing.
        if ("9000" == resultStatus) {
            EventBus.getDefault().post(ZFBResultEvent(1))
        } else {
            val memo = payResult?.get("memo") ?: ""
            if (!TextUtils.isEmpty(memo)) {
                activity.showToast(memo)
            }
        }
    }

    private class PayTaskCoroutine(
        private val activity: VipActivity,
        private val bean: VipPayZfbBean
    ) {
        suspend operator fun invoke(): Map<String, String>? {
            val alipay = PayTask(activity)
            val applyPayStr = bean.applyPayStr
            return applyPayStr?.let { alipay.payV2(it, true) }
        }
    }
}
