package com.jallenia.accelerator.bean

import androidx.annotation.Keep

/**
 * desc   : 微信支付信息
 */

@Keep
data class VipPayWechatBean(
    val appid: String?,
    val noncestr: String?,
    val `package`: String?,
    val partnerid: String?,
    val prepayid: String?,
    val sign: String?,
    val timestamp: String?
)
