/*
 * Submits a new mobile number with its verification code and reports the outcome to
 * EditUserMobileTowActivity through modifyResult. A thrown exception, whether from building the
 * params or from the call, ends in onFailure with the network message.
 */
package unnamed

import android.text.TextUtils
import com.jallenia.accelerator.net.Result
import com.jallenia.accelerator.net.execute
import com.jallenia.accelerator.net.getApi
import com.jallenia.accelerator.ui.activity.EditUserMobileTowActivity
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

suspend fun CoroutineScope.postMobileLogin(
    mobile: String,
    verifyCode: String,
    activity: EditUserMobileTowActivity,
) {
    val result = runCatching {
        val params = HashMap<String, String>()
        params["mobile"] = mobile
        params["verifyCode"] = verifyCode
        execute {
            getApi().editMobile(params)
        }
    }
    result.onSuccess { response ->
        if (response is Result.Success) {
            // The cached user is updated and saved only when one exists; success is posted either
            // way.
            val userManager = UserManager.instance
            val user = userManager.userBean
            if (user != null) {
                user.mobile = mobile
                userManager.save(user)
            }
            // An empty string marks success, and every failure path posts non-empty text, so
            // observers can tell the two apart.
            activity.modifyResult.postValue("")
        } else if (response is Result.Failure) {
            if (!TextUtils.isEmpty(response.errorMsg)) {
                activity.modifyResult.postValue(response.errorMsg)
            } else {
                activity.modifyResult.postValue("请求失败，服务器异常")
            }
        } else {
            activity.modifyResult.postValue("请求失败，请检查网络")
        }
    }.onFailure {
        activity.modifyResult.postValue("请求失败，请检查网络")
    }
}
