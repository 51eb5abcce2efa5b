/*
 * Sets up three sign-in ways in initView and sends each through runAgreed, so none runs before the
 * agreement is accepted. The carrier helper's listener starts the server login on a token;
 * WeChat's answer arrives later as an event, and another number comes back through
 * onActivityResult. The loginResult observer and onActivityResult both end the screen with
 * RESULT_OK on success.
 */
package com.jallenia.accelerator.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jallenia.accelerator.databinding.ActivityLoginBinding
import com.jallenia.accelerator.databinding.DialogPleaseReadXieyiBinding
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.event.WeChatAuthEvent
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.accelerator.ui.base.WebViewActivity
import com.hnjm.accelerator.R
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.getDimensionPixelSizeByName
import unnamed.oneKeyLoginCoroutine
import unnamed.setLinkClick
import unnamed.setOnThrottledClickListener
import unnamed.wechatLoginCoroutine

/**
 * The sign-in hub: one-key login (carrier token, login/oneKeyLogin), WeChat login (the code
 * WXEntryActivity hands on, login/doRegisterByWechat) or another number (LoginMobileActivity).
 * Each way runs once the agreement box is ticked; unticked, a dialog asks to agree first.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Read on first use in initView, from the system's resources by name.
     */
    private val statusBarHeight by lazy {
        Resources.getSystem().getDimensionPixelSizeByName("status_bar_height", "dimen", "android")
    }

    /** "" when a login succeeded (the user is saved), else the message to show. */
    val loginResult = MutableLiveData<String>()

    var authHelper: PhoneNumberAuthHelper? = null

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initDataObserver() {
    }

    override fun initView() {
        val layoutParams = dataBinding.searchTopView.layoutParams
        // Reassigning layoutParams requests a new layout, so it is done only when the height
        // differs.
        if (layoutParams.height != statusBarHeight) {
            layoutParams.height = statusBarHeight
            dataBinding.searchTopView.layoutParams = layoutParams
        }
        dataBinding.backImage.setOnThrottledClickListener {
            onBackPressed()
        }
        dataBinding.agreementText.setLinkClick {
            // The tapped link's target is passed on as the page's url.
            startActivity(Intent(this, WebViewActivity::class.java).putExtra("url", it))
        }

        // The listener reads authHelper, which is only assigned once getInstance returns;
        // callbacks come later, when the field is set.
        authHelper = PhoneNumberAuthHelper.getInstance(this, object : TokenResultListener {
            override fun onTokenSuccess(ret: String?) {
                val tokenRet = TokenRet.fromJson(ret)
                // "600000" carries the login token; other codes (environment checks) only report.
                if (tokenRet.code == "600000") {
                    // The carrier's login page is closed before the server login starts.
                    authHelper?.quitLoginPage()
                    launch(Dispatchers.IO) {
                        // A missing token is sent as an empty string.
                        oneKeyLoginCoroutine(tokenRet.token ?: "", this@LoginActivity)
                    }
                }
            }

            override fun onTokenFailed(ret: String?) {
                // Every failure closes the carrier page and points the user to the other ways.
                authHelper?.quitLoginPage()
                showToast("一键登录失败，请使用其他方式登录")
            }
        })

        dataBinding.oneLoginButton.setOnThrottledClickListener {
            // Each button hands runAgreed a function object built on this activity, so all three
            // pass the same agreement gate.
            runAgreed(LoginAuthBlock(this))
        }
        dataBinding.otherLoginButton.setOnThrottledClickListener {
            runAgreed(MobileLoginLauncher(this))
        }
        dataBinding.wechatLoginButton.setOnThrottledClickListener {
            runAgreed(WechatLoginAction(this))
        }

        // Tied to this activity's lifecycle; null and "" both count as success, which shows a
        // toast, sets RESULT_OK, posts AppChangedDataEvent(true) and closes.
        loginResult.observe(this, Observer { message: String? ->
            if (message.isNullOrEmpty()) {
                showToast("登录成功")
                setResult(Activity.RESULT_OK)
                EventBus.getDefault().post(AppChangedDataEvent(true))
                finish()
            } else {
                showToast(message)
            }
        })
    }

    /** Runs [action] at once when the agreement box is ticked, else after the user agrees in a dialog. */
    private fun runAgreed(action: () -> Unit) {
        // When ticked, the action runs at once with no dialog.
        if (dataBinding.agreementCheckBox.isChecked) {
            action()
            return
        }
        val dialog = Dialog(this, R.style.Dialog_FullScreen)
        val binding = DialogPleaseReadXieyiBinding.inflate(layoutInflater)
        // Agreeing closes the dialog first, then runs the action; the check box itself is not
        // ticked here.
        binding.tvAgree.setOnThrottledClickListener {
            dialog.dismiss()
            action()
        }
        // This only closes the dialog; the action does not run.
        binding.filterImage.setOnThrottledClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * onActivityResult is deprecated in the activity APIs, hence the suppression.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // LoginMobileActivity (869) logged the user in.
        if (requestCode == 869 && resultCode == Activity.RESULT_OK) {
            // Passes success up to the caller, as a successful loginResult does.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /** WeChat's answer to WechatLoginAction's request, handed on by WXEntryActivity. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeChatAuthEvent(event: WeChatAuthEvent) {
        // All four checks must hold, or the event is dropped: WXPayEntryActivity's event with type
        // 3, for instance, is not COMMAND_SENDAUTH and starts nothing.
        if (event.type == ConstantsAPI.COMMAND_SENDAUTH && event.errCode == BaseResp.ErrCode.ERR_OK
            && event.state == "login" && !event.code.isNullOrEmpty()
        ) {
            launch(Dispatchers.IO) {
                // isNullOrEmpty above lets event.code be used as non-null here.
                wechatLoginCoroutine(event.code, this@LoginActivity)
            }
        }
    }
}
