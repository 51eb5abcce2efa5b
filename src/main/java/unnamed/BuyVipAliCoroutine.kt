/*
 * Asks the server for a VIP purchase order and hands the outcome to a VipActivity. The request
 * carries vipConfigId and the oaid saved in MMKV under "appOaid". A Success with data goes to
 * alipayPayData, and every other outcome, thrown exceptions included, posts text to toastMessage.
 */
package unnamed

import android.text.TextUtils
import com.jallenia.accelerator.net.Result
import com.jallenia.accelerator.net.execute
import com.jallenia.accelerator.net.getApi
import com.jallenia.accelerator.ui.activity.VipActivity
import com.jallenia.ad.util.MMKVUtil
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

suspend fun CoroutineScope.buyVipAli(
    vipConfigId: String,
    activity: VipActivity,
) {
    // Building the parameters and making the call share one runCatching, so an exception from
    // either one lands in onFailure.
    val result = runCatching {
        val params = HashMap<String, String>()
        params["vipConfigId"] = vipConfigId
        val appOaid = MMKVUtil.get("appOaid", "") as String
        params["oaid"] = appOaid
        execute {
            getApi().buyVipAli(params)
        }
    }
    result.onSuccess { response ->
        if (response is Result.Success) {
            if (response.data != null) {
                activity.alipayPayData.postValue(response.data!!)
            } else {
                activity.toastMessage.postValue("服务器返回数据解析异常")
            }
        } else if (response is Result.Failure) {
            if (!TextUtils.isEmpty(response.errorMsg)) {
                activity.toastMessage.postValue(response.errorMsg)
            } else {
                activity.toastMessage.postValue("请求失败，服务器异常")
            }
        } else {
            // Any Result that is neither Success nor Failure gets the same network message as a
            // thrown exception.
            activity.toastMessage.postValue("请求失败，请检查网络")
        }
    }.onFailure {
        activity.toastMessage.postValue("请求失败，请检查网络")
    }
}
