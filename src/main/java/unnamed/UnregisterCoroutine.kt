/*
 * Calls the unregister API with an empty parameter map and reports the outcome through
 * logoutResult: an empty string on success, otherwise a message.
 */
package unnamed

import android.text.TextUtils
import com.jallenia.accelerator.net.Result
import com.jallenia.accelerator.net.api
import com.jallenia.accelerator.net.execute
import androidx.lifecycle.MutableLiveData

suspend fun unregisterCoroutine(logoutResult: MutableLiveData<String>) {
    val result = kotlin.runCatching {
        execute { api.unregister(hashMapOf()) }
    }.onSuccess {
        when (it) {
            is Result.Success -> logoutResult.postValue("")
            is Result.Failure -> {
                // A failure without an errorMsg posts a fixed server-error message instead.
                if (!TextUtils.isEmpty(it.errorMsg)) {
                    logoutResult.postValue(it.errorMsg)
                } else {
                    logoutResult.postValue("请求失败，服务器异常")
                }
            }
            else -> logoutResult.postValue("请求失败，请检查网络")
        }
    }
    // If execute throws, onSuccess is skipped, so the network-error message is posted here.
    if (result.exceptionOrNull() != null) {
        logoutResult.postValue("请求失败，请检查网络")
    }
}
