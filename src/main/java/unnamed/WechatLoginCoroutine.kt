/*
 * The backend call runs inside runCatching, so a thrown exception produces the network-error text
 * instead of escaping the coroutine, while a returned Failure yields the server's errorMsg or a
 * generic server-error text.
 */
package unnamed

import android.text.TextUtils
import com.jallenia.accelerator.net.Result
import com.jallenia.accelerator.net.api
import com.jallenia.accelerator.net.execute
import com.jallenia.accelerator.ui.activity.LoginActivity

/**
 * WeChat login: exchanges WeChat's authorisation code (login/doRegisterByWechat) for a user, saves
 * it and reports the outcome through the activity's loginResult ("" on success).
 */
suspend fun wechatLoginCoroutine(code: String, activity: LoginActivity) {
    val result = runCatching {
        val map = HashMap<String, String>()
        map["code"] = code
        execute { api.doBindWechat(map) }
    }
    // onSuccess runs only when execute returned without throwing, so this block and the exception
    // check below never both post.
    result.onSuccess {
        when (it) {
            is Result.Success -> {
                // The user is stored before the empty string is posted, so an observer reacting to
                // success already finds it saved.
                UserManager.instance.save(it.data)
                activity.loginResult.postValue("")
            }
            is Result.Failure -> {
                if (!TextUtils.isEmpty(it.errorMsg)) {
                    activity.loginResult.postValue(it.errorMsg)
                } else {
                    activity.loginResult.postValue("请求失败，服务器异常")
                }
            }
        }
    }
    if (result.exceptionOrNull() != null) {
        activity.loginResult.postValue("请求失败，请检查网络")
    }
}
