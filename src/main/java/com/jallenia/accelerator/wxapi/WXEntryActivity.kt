/*
 * initView creates the WeChat API object and lets handleIntent dispatch the launching intent to
 * onReq or onResp; onNewIntent does the same for a later intent. onResp posts the answer on the
 * event bus, which LoginActivity's onWeChatAuthEvent receives, and then either closes at once or,
 * on a user cancel, hands closing to a runnable posted on mHandler.
 */
package com.jallenia.accelerator.wxapi

import android.content.Intent
import com.jallenia.accelerator.databinding.ActivityWxBinding
import com.jallenia.accelerator.event.WeChatAuthEvent
import com.jallenia.accelerator.ui.base.BaseActivity
import com.hnjm.accelerator.R
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import unnamed.WxCancelRunnable

/**
 * WeChat's answer comes here: it is handed on as a WeChatAuthEvent (type, errCode, and for an
 * authorisation its code and state), then the screen closes.
 */
class WXEntryActivity : BaseActivity<ActivityWxBinding>(), IWXAPIEventHandler {

    /**
     * Set in initView; onNewIntent uses it.
     */
    private lateinit var api: IWXAPI

    override fun getLayoutId(): Int = R.layout.activity_wx

    override fun initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        // A false result means the intent was not for the SDK, so no callback will come and the
        // screen closes here.
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun initDataObserver() {
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Makes getIntent return the newest intent.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Responses that are not auth responses give a null code and state.
        val auth = resp as? SendAuth.Resp
        EventBus.getDefault().post(WeChatAuthEvent(resp.type, resp.errCode, auth?.code, auth?.state))
        if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            // Tells the user, then closes.
            mHandler.post(WxCancelRunnable(this, 3))
        } else {
            // Every result other than a user cancel closes the screen at once.
            finish()
        }
    }
}
