package unnamed

import android.text.TextUtils
import com.jallenia.accelerator.net.Result
import com.jallenia.accelerator.net.api
import com.jallenia.accelerator.net.execute
import com.jallenia.accelerator.ui.activity.CancelAccountActivity

/**
 * Deletes the signed-in account (center/unregister) and posts the outcome to the screen's
 * messageLiveData: "" on success, else the message to show.
 */
suspend fun cancelAccountCoroutine(activity: CancelAccountActivity) {
    val result = runCatching {
        execute { api.unregister(hashMapOf()) }
    }
    result.onSuccess {
        when (it) {
            is Result.Success -> activity.messageLiveData.postValue("")
            is Result.Failure -> {
                if (!TextUtils.isEmpty(it.errorMsg)) {
                    activity.messageLiveData.postValue(it.errorMsg)
                } else {
                    activity.messageLiveData.postValue("请求失败，服务器异常")
                }
            }
        }
    }
    if (result.exceptionOrNull() != null) {
        activity.messageLiveData.postValue("请求失败，请检查网络")
    }
}
