/*
 * Logs in or registers by mobile number and verify code: it builds a request map with a persistent
 * device id, runs it through execute, and reports the outcome to the activity's loginResult. An
 * empty string posted means success after the returned user is saved, and any other string is an
 * error message.
 */
package unnamed

import android.os.Build
import android.text.TextUtils
import com.jallenia.accelerator.net.Result
import com.jallenia.accelerator.net.execute
import com.jallenia.accelerator.ui.activity.LoginMobileActivity
import com.jallenia.ad.util.MMKVUtil
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap
import java.util.UUID

/**
 * 注册登录
 */
class PostMobileLoginTask(
    val mobile: String,
    val verifyCode: String,
    val activity: LoginMobileActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            var deviceId = MMKVUtil.get("DEVICES_ID_UUID", "").toString()
            // The id is created once and saved, so later logins send the same deviceId.
            if (deviceId.length == 0) {
                deviceId = UUID.randomUUID().toString()
                MMKVUtil.save("DEVICES_ID_UUID", deviceId)
            }
            val params = HashMap<String, String>()
            params["mobile"] = mobile
            params["verifyCode"] = verifyCode
            params["deviceId"] = deviceId
            params["model"] = Build.MODEL
            params["realChannel"] = RomDetector.detectRom()
            execute(RegisterByMobileRequest(params))
        }.also {
            if (it.isSuccess) {
                // This is only reached on success, so getOrThrow cannot throw here.
                when (val result = it.getOrThrow()) {
                    is Result.Success -> {
                        UserManager.instance.save(result.data)
                        activity.loginResult.postValue("")
                    }
                    is Result.Failure -> {
                        if (!TextUtils.isEmpty(result.errorMsg)) {
                            activity.loginResult.postValue(result.errorMsg)
                        } else {
                            activity.loginResult.postValue("请求失败，服务器异常")
                        }
                    }
                    else -> {
                        activity.loginResult.postValue("请求失败，请检查网络")
                    }
                }
            }
            // A thrown exception, including one from execute, is reported with the same
            // network-failure message as an unknown result.
            it.exceptionOrNull()?.let {
                activity.loginResult.postValue("请求失败，请检查网络")
            }
        }
    }
}
