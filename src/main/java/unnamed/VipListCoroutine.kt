/*
 * Loads the VIP list and reports the outcome through the activity's LiveData: data goes to
 * vipListData, and each problem becomes a toast message. postValue lets these updates come from
 * any thread.
 */
package unnamed

import android.text.TextUtils
import com.jallenia.accelerator.net.Result
import com.jallenia.accelerator.net.execute
import com.jallenia.accelerator.net.getApi
import com.jallenia.accelerator.ui.activity.VipActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadVipList(activity: VipActivity) {
    // runCatching turns an exception thrown by the request into the onFailure branch below instead
    // of letting it escape.
    val result = kotlin.runCatching {
        execute {
            val params = HashMap<String, String>()
            getApi().vipList(params)
        }
    }
    result.onSuccess {
        when (it) {
            is Result.Success -> {
                if (it.data != null) {
                    activity.vipListData.postValue(it.data!!)
                } else {
                    activity.toastMessage.postValue("服务器返回数据解析异常")
                }
            }

            is Result.Failure -> {
                if (!TextUtils.isEmpty(it.errorMsg)) {
                    activity.toastMessage.postValue(it.errorMsg)
                } else {
                    activity.toastMessage.postValue("请求失败，服务器异常")
                }
            }

            else -> {
                activity.toastMessage.postValue("请求失败，请检查网络")
            }
        }
    }
    result.onFailure {
        activity.toastMessage.postValue("请求失败，请检查网络")
    }
}
