/*
 * Click action that ticks the agreement box and, if WeChat is installed, sends a SendAuth request
 * with scope snsapi_userinfo and state login. Otherwise it shows a toast.
 */
package com.jallenia.accelerator.ui.activity

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.ActivityTracker
import unnamed.ToastUtil

class WechatLoginAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        activity.dataBinding.agreementCheckBox.isChecked = true
        // The API object is built and registered again on every click, using the tracked context.
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(ActivityTracker.instance.getContext(), "YOUR_WECHAT_APP_ID", true)
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        if (wxApi.isWXAppInstalled) {
            val request = SendAuth.Req()
            request.scope = "snsapi_userinfo"
            request.state = "login"
            wxApi.sendReq(request)
        } else {
            ToastUtil.show("您尚未安装微信")
        }
    }
}
