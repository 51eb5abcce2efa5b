package unnamed

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jallenia.accelerator.net.Result
import com.jallenia.accelerator.net.execute
import com.jallenia.accelerator.net.getApi

/**
 * Sends a verification code to [phone] (login/sendVerifyCode) and posts the outcome to the screen's
 * [sendCodeResult]: an empty string on success, else the message to show.
 */
suspend fun postCode(phone: String, sendCodeResult: MutableLiveData<String>) {
    // Anything thrown by the request is captured, so a message is always posted.
    val response = runCatching {
        val params = HashMap<String, String>()
        params["mobile"] = phone
        execute { getApi().sendVerifyCode(params) }
    }
    response.onSuccess { outcome ->
        // A Failure with an empty errorMsg posts a fixed fallback text.
        if (outcome is Result.Success<*>) {
            sendCodeResult.postValue("")
        } else if (outcome is Result.Failure) {
            if (!TextUtils.isEmpty(outcome.errorMsg)) {
                sendCodeResult.postValue(outcome.errorMsg)
            } else {
                sendCodeResult.postValue("\u8bf7\u6c42\u5931\u8d25\uff0c\u670d\u52a1\u5668\u5f02\u5e38")
            }
        }
    }
    // Exceptions from the request end up here instead of in the branches above.
    if (response.exceptionOrNull() != null) {
        sendCodeResult.postValue("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc")
    }
}
