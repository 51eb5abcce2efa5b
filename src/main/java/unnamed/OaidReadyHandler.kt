/*
 * Handles a ready OAID: it stores it in MMKV, hands it to SQAdManager and reports system info. It
 * then calls myCode on the main dispatcher and marks the ad config ready only when myCode returns
 * false.
 */
package unnamed

import android.app.Application
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.util.MMKVUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 当OAID准备好时的回调处理器
 * 该类实现了处理OAID准备好回调的逻辑，包括保存OAID、通知广告管理器、上报系统信息以及启动后续协程
 *
 * @param adHelper 关联的广告辅助实例
 * @param myApp 应用程序实例，用于访问应用程序上下文
 */
class OaidReadyHandler(
    private val adHelper: AdHelper,
    private val myApp: Application,
) : (String) -> Unit {

    /**
     * 当OAID准备好时调用该方法处理后续操作
     *
     * @param myOaid 唯一标识符（OAID）的字符串表示
     */
    override fun invoke(myOaid: String) {
        MMKVUtil.save("appOaid", myOaid)
        SQAdManager.onOAIDReady(myOaid)
        adHelper.reportSysInfo(myOaid)
        adHelper.lifecycleScope.value.launch {
            withContext(Dispatchers.Main) {
                // When myCode returns true, this handler leaves adConfigReady untouched.
                if (!myCode(myOaid, adHelper, myApp)) {
                    adHelper.adConfigReady = true
                }
            }
        }
    }
}
