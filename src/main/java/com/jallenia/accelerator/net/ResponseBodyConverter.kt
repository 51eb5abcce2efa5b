/*
 * Converts a reply body to the target type. The body text first goes through Logger.decode, and
 * the raw text is used instead when that result is empty or the call throws. The chosen text is
 * then parsed with a Gson TypeAdapter.
 */
package com.jallenia.accelerator.net

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.io.IOException
import java.io.StringReader

import okhttp3.ResponseBody

import retrofit2.Converter

import unnamed.Logger

internal class ResponseBodyConverter<T>(
    val gson: Gson,
    val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        var t: T? = null
        // Reads the whole body into memory. A body can be consumed only once, so the raw text is
        // kept for the fallback.
        val response = value.string()
        var realResponse: String?
        try {
            realResponse = Logger.decode(response)
            if (TextUtils.isEmpty(realResponse)) {
                realResponse = response
            }
        } catch (e: Exception) {
            realResponse = response
        }
        val jsonReader = gson.newJsonReader(StringReader(realResponse)) //构建json流管理器
        try {
            t = adapter.read(jsonReader)
        } finally {
            // Closes the body and the reader even when parsing throws; the exception still
            // propagates to Retrofit.
            value.close()
            jsonReader.close()
        }
        @Suppress("UNCHECKED_CAST")
        return t as T
    }
}
