/*
 * Requests a WeChat payment order for a VIP plan and reports the outcome through the activity's
 * LiveData. Pay data is posted on success and a toast message otherwise. The request map holds the
 * plan id and the oaid stored in MMKVUtil. Any throw while the map is built or the request runs
 * becomes null.
 */
package unnamed

import android.text.TextUtils
import com.jallenia.accelerator.net.Result
import com.jallenia.accelerator.net.execute
import com.jallenia.accelerator.net.getApi
import com.jallenia.accelerator.ui.activity.VipActivity
import com.jallenia.ad.util.MMKVUtil
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.buyVipWechat(vipConfigId: String, activity: VipActivity) {
	val result = try {
		val map = HashMap<String, String>()
		map["vipConfigId"] = vipConfigId
		map["oaid"] = MMKVUtil.get("appOaid", "") as String
		execute { getApi().buyVipWechat(map) }
	} catch (t: Throwable) {
		null
	}
	// A thrown error and a null returned by execute are handled the same way, with the same
	// message as the else branch.
	if (result == null) {
		activity.toastMessage.postValue("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc")
		return
	}
	when (result) {
		is Result.Success -> {
			val data = result.data
			// A Success whose data is null still ends in a toast, not in pay data.
			data?.let{
				activity.wechatPayData.postValue(it)
			} ?: activity.toastMessage.postValue("\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u89e3\u6790\u5f02\u5e38")
		}
		is Result.Failure -> {
			// 请求不成功，检查原因
			if (!TextUtils.isEmpty(result.errorMsg)) {
				activity.toastMessage.postValue(result.errorMsg)
			} else {
				activity.toastMessage.postValue("\u8bf7\u6c42\u5931\u8d25\uff0c\u670d\u52a1\u5668\u5f02\u5e38")
			}
		}
		else -> {
			activity.toastMessage.postValue("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc")
		}
	}
	
}
