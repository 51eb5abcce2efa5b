/*
 * Requests the article list with type "1" and posts it to feedbackList, while a null list, a
 * server failure, an unexpected response or a thrown exception each post one message to
 * toastMessage.
 */
package unnamed

import android.text.TextUtils
import com.jallenia.accelerator.net.Result
import com.jallenia.accelerator.net.api
import com.jallenia.accelerator.net.execute
import com.jallenia.accelerator.ui.activity.FeedbackListActivity
import kotlinx.coroutines.CoroutineScope

/** Loads the feedback problem list and posts it, or an error message, to the activity. */
suspend fun CoroutineScope.postProblemListCoroutine(activity: FeedbackListActivity) {
    // Exceptions from building or running the request are captured instead of escaping the
    // coroutine.
    val result = runCatching {
        val map = HashMap<String, String>()
        map["type"] = "1"
        execute { api.article(map) }
    }
    when {
        result.isSuccess -> {
            when (val response = result.getOrNull()) {
                is Result.Success -> {
                    val list = response.data
                    // A Success can still carry a null list, which is reported as an error toast.
                    if (list != null) {
                        activity.feedbackList.postValue(list)
                    } else {
                        activity.toastMessage.postValue("\u670d\u52a1\u5668\u8fd4\u56de\u5217\u8868\u4e3a\u7a7a")
                    }
                }

                is Result.Failure -> {
                    // Server message first; a null or empty one is replaced by a fixed message.
                    if (!TextUtils.isEmpty(response.errorMsg)) {
                        activity.toastMessage.postValue(response.errorMsg)
                    } else {
                        activity.toastMessage.postValue("\u8bf7\u6c42\u5931\u8d25\uff0c\u670d\u52a1\u5668\u5f02\u5e38")
                    }
                }

                else -> {
                    activity.toastMessage.postValue("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc")
                }
            }
        }
    }
    // 请求失败
    when {
        // Only reached for captured exceptions, and posts the same message as the else branch.
        result.isFailure -> {
            activity.toastMessage.postValue("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc")
        }
    }
}
