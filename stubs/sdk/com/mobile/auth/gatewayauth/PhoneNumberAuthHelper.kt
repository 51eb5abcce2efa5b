// Stand-in for Aliyun's number-auth SDK (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper), which
// this build lacks: a one-key login that asks no carrier and shows no page. The environment check
// answers "600024" (available) and getLoginToken answers "600000" with a fresh random token, both
// through TokenResultListener.onTokenSuccess, posted on the main thread.
package com.mobile.auth.gatewayauth

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.mobile.auth.gatewayauth.model.TokenRet
import java.util.UUID

class PhoneNumberAuthHelper private constructor(private val listener: TokenResultListener?) {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Checks whether one-key login can run ([type]: 1 = verify, 2 = login): it always can. */
    fun checkEnvAvailable(type: Int) {
        answer(TokenRet(code = "600024", msg = "终端支持认证"))
    }

    /** Asks for a login token, waiting at most [timeout] ms: answers at once with a random token. */
    fun getLoginToken(context: Context, timeout: Int) {
        // Answers at once; Aliyun's SDK gives a token only once the user confirms its
        // authorisation page.
        answer(TokenRet(code = "600000", msg = "获取token成功", token = UUID.randomUUID().toString()))
    }

    /** Closes the authorisation page; the stand-in shows none. */
    fun quitLoginPage() {
    }

    private fun answer(ret: TokenRet) {
        val json = Gson().toJson(ret)
        mainHandler.post { listener?.onTokenSuccess(json) }
    }

    companion object {
        /** A helper that answers through [listener] (a new helper for each call). */
        @JvmStatic
        fun getInstance(context: Context, listener: TokenResultListener?): PhoneNumberAuthHelper =
            PhoneNumberAuthHelper(listener)
    }
}
