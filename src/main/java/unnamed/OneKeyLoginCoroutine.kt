/*
 * Sends the access token with a persisted device id, the device model and the detected ROM to the
 * login API, and posts one string per call to loginResult, with empty meaning success.
 */
package unnamed

import android.os.Build
import android.text.TextUtils
import com.jallenia.accelerator.net.Result
import com.jallenia.accelerator.net.api
import com.jallenia.accelerator.net.execute
import com.jallenia.accelerator.ui.activity.LoginActivity
import com.jallenia.ad.util.MMKVUtil
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

/** One-key login: exchanges the access token for a user and reports the outcome through the activity. */
suspend fun CoroutineScope.oneKeyLoginCoroutine(accessToken: String, activity: LoginActivity) {
    // Any exception here, from storage, ROM detection or the request, becomes a failed result that
    // is handled below.
    val result = runCatching {
        val map = HashMap<String, String>()
        map["accessToken"] = accessToken
        // Device id: a random UUID generated once and persisted
        var deviceId: String =
            MMKVUtil.get("DEVICES_ID_UUID", "").toString()
        // No stored id yet, so a new one is saved for later logins to reuse.
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString()
            MMKVUtil.save("DEVICES_ID_UUID", deviceId)
        }
        map["deviceId"] = deviceId
        map["model"] = Build.MODEL
        map["realChannel"] = RomDetector.detectRom()
        execute { api.oneKeyLogin(map) }
    }
    when {
        result.isSuccess -> {
            when (val response = result.getOrNull()) {
                is Result.Success -> {
                    UserManager.instance.save(response.data)
                    // The empty string is the success signal for loginResult observers.
                    activity.loginResult.postValue("")
                }

                is Result.Failure -> {
                    // Prefers the server's message; a null or empty one falls back to a fixed
                    // message.
                    if (!TextUtils.isEmpty(response.errorMsg)) {
                        activity.loginResult.postValue(response.errorMsg)
                    } else {
                        activity.loginResult.postValue("\u8bf7\u6c42\u5931\u8d25\uff0c\u670d\u52a1\u5668\u5f02\u5e38")
                    }
                }

                else -> {
                    activity.loginResult.postValue("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc")
                }
            }
        }
    }
    // 请求失败
    when{
        // Handles exceptions caught by runCatching; this branch and the success branch never both
        // post.
        result.isFailure -> {
            activity.loginResult.postValue("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc")
        }
    }
}
