/*
 * Generic envelope for server replies: numeric code, mutable message, nullable payload.
 */
package com.jallenia.accelerator.net

data class BaseResponse<T>(val code: Int, var msg: String, val data: T?)
