package com.jallenia.accelerator.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jallenia.accelerator.event.WeChatAuthEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * Where WeChat returns after a PayReq: reads its answer through the OpenSDK and, only when it is
 * paid (ERR_OK), tells the VIP screen with WeChatAuthEvent type 3; then closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // A reused screen reads the new intent; one the SDK cannot read closes it.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
        // Requests from WeChat are not handled; the screen only closes.
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // Failed or cancelled payments post nothing. The screen closes either way.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(WeChatAuthEvent(3, resp.errCode, null, null))
        }
        finish()
    }
}
