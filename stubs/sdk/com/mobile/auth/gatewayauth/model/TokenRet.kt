// Stand-in for Aliyun's number-auth SDK (com.mobile.auth.gatewayauth), which this build lacks: the
// answer the listener gets as JSON ("code", "msg", "token").
package com.mobile.auth.gatewayauth.model

import com.google.gson.Gson
import com.google.gson.JsonParseException

class TokenRet(
    var code: String? = null,
    var msg: String? = null,
    var token: String? = null,
) {
    companion object {
        /** Parses a listener answer; empty or malformed JSON gives a TokenRet with no fields set. */
        @JvmStatic
        fun fromJson(json: String?): TokenRet =
            try {
                Gson().fromJson(json, TokenRet::class.java) ?: TokenRet()
            } catch (e: JsonParseException) {
                TokenRet()
            }
    }
}
