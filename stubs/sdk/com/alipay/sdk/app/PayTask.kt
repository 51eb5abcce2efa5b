// Stand-in for Alipay's payment SDK (com.alipay.sdk.app.PayTask), which this build lacks: takes no
// payment. payV2 answers "6001" (user cancelled) unless a test sets PayTask.testResultStatus, which
// nothing in the app sets; then it answers that status ("9000" = paid) with a result string.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {

    /**
     * Pays [orderInfo]; answers a map with "resultStatus", "result" and "memo", like the SDK.
     * [isShowPayLoading] is ignored: nothing is shown.
     */
    fun payV2(orderInfo: String, isShowPayLoading: Boolean): Map<String, String> {
        // Returns at once; Alipay's payV2 blocks while its cashier page shows.
        val status = testResultStatus
            ?: return mapOf(
                "resultStatus" to "6001",
                "result" to "",
                "memo" to "用户中途取消",
            )
        return mapOf(
            "resultStatus" to status,
            "result" to "{\"stand_in_pay_result\":{\"resultStatus\":\"$status\"}}",
            "memo" to "",
        )
    }

    companion object {
        /** Set only by a test: the status payV2 answers instead of "6001"; null = not paid. */
        @Volatile
        @JvmStatic
        var testResultStatus: String? = null
    }
}
