/*
 * Builds one ApiService on first access, with a request interceptor and the custom converter, and
 * execute turns any call's BaseResponse into a Result by its code.
 */
package com.jallenia.accelerator.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import unnamed.BuildConfig

/** The backend's answer to one call: its data on code 200, its message otherwise. */
sealed class Result<out T> {
    data class Success<T>(val data: T?) : Result<T>()
    data class Failure(val errorMsg: String?) : Result<Nothing>()
}

/**
 * Gives the getter the JVM name api, which keeps it from clashing with the getApi function below.
 */
@get:JvmName("api")
val api: ApiService by lazy {
    Retrofit.Builder()
        .baseUrl(BuildConfig.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
        .addConverterFactory(CustomConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}

fun getApi(): ApiService = api

suspend fun <T> execute(block: suspend () -> BaseResponse<T>): Result<T> {
    val response = block()
    // Code 200 gives Success even when data is null; any other code, e.g. 401, gives Failure with
    // msg.
    return if (response.code == 200) Result.Success(response.data) else Result.Failure(response.msg)
}
