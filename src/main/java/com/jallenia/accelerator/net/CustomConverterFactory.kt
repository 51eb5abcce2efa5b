/*
 * Gson-backed Retrofit converter factory. For any declared type, it looks up a Gson TypeAdapter
 * and wraps it in RequestBodyConverter for outgoing bodies or in ResponseBodyConverter for
 * replies. Neither override returns null, so the factory claims every type in both directions.
 */
package com.jallenia.accelerator.net

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class CustomConverterFactory private constructor(val gson: Gson) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return RequestBodyConverter(gson, adapter)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return ResponseBodyConverter(gson, adapter)
    }

    companion object {

        /**
         * The only way to build the factory, because the constructor is private; each call makes a
         * fresh default Gson.
         */
        fun create(): CustomConverterFactory {
            return CustomConverterFactory(Gson())
        }
    }
}
