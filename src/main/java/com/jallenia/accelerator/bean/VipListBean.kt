/*
 * Groups VipBean entries into two lists, named wechat and alipay.
 */
package com.jallenia.accelerator.bean

data class VipListBean(
    val wechat: List<VipBean>,
    val alipay: List<VipBean>
)
