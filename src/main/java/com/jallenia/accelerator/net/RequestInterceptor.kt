/*
 * OkHttp interceptor that turns form-encoded POST bodies into a JSON object body. It copies every
 * form field into a map and adds the shared token, channel, version, client and project fields. It
 * then replaces the request body with the serialised map before passing the request on.
 */
package com.jallenia.accelerator.net

import com.google.gson.Gson

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import unnamed.BuildConfig
import unnamed.UserManager

import java.util.HashMap

class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        // Requests that are not POST, or POSTs whose body is not a FormBody, skip the rewrite and
        // proceed unchanged.
        if (request.method.equals("POST") && request.body is FormBody) {
            val builder = FormBody.Builder()
            val body = request.body as FormBody?
            val map = HashMap<String, Any>()
            for (i in 0 until body!!.size) {
                // Keys use the encoded field name while values are decoded, so a name with spaces
                // or symbols reaches the JSON in its URL-encoded form.
                map[body.encodedName(i)] = body.value(i)
                builder.add(body.name(i), body.value(i))
            }
            // These are written after the copy loop, so they overwrite any form field of the same
            // name; for example, a form field token=abc is replaced by the current user token.
            map["token"] = UserManager.instance.token
            map["channel"] = BuildConfig.channel
            map["version"] = BuildConfig.version
            map["appClient"] = "100003"
            map["projectId"] = "36"
            val jsonBody = Gson().toJson(map).toRequestBody(
                "application/json; charset=UTF-8".toMediaType()
            )
            request = request.newBuilder()
                .post(jsonBody)
                .build()
        }
        return chain.proceed(request)
    }
}
