/*
 * Runs a phone-and-SMS-code login screen: it validates the number in the mobile field, requests a
 * code or a login on the IO dispatcher, and reacts to string results through two LiveData fields
 * where an empty or null value means success. A handler keyed by message what codes drives two UI
 * loops. One is a 200 ms debounce that shows the clear icon only while the field has text. The
 * other is a one-second countdown that locks the code button after a successful send. initView
 * registers every listener and both observers, so it must run before any result can be shown.
 */
package com.jallenia.accelerator.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jallenia.accelerator.databinding.ActivityMobileLoginBinding
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.accelerator.ui.base.WebViewActivity
import com.hnjm.accelerator.R
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.LoginAgreementCheckListener
import unnamed.getDimensionPixelSizeByName
import org.greenrobot.eventbus.EventBus
import unnamed.PostMobileLoginTask
import unnamed.setOnThrottledClickListener
import unnamed.postCode
import unnamed.setLinkClick

class LoginMobileActivity : BaseActivity<ActivityMobileLoginBinding>() {

    /**
     * Resolved once, on first access, from the system resources rather than the activity's own;
     * initView sizes the top spacer view to it.
     */
    val statusBarHeight by lazy {
        Resources.getSystem().getDimensionPixelSizeByName("status_bar_height", "dimen", "android")
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Cooldown in seconds after a successful code send: 60 * 5 = 300.
     */
    val smsCooldownTotal = 60 * 5

    /**
     * Countdown state shared by the send observer and handleMessage; the initial 60 is overwritten
     * with smsCooldownTotal before any countdown tick runs.
     */
    var countdownSeconds = 60

    /**
     * Each result is a message string: empty or null means success, and any other text is shown as
     * a toast.
     */
    val loginResult = MutableLiveData<String>()
    val sendCodeResult = MutableLiveData<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_mobile_login
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        //更换控件高度
        val layoutParams = dataBinding.searchTopView.layoutParams
        // The params are written back only when the height differs, so a matching layout is not
        // requested again.
        if (layoutParams.height != statusBarHeight){
            layoutParams.height = statusBarHeight
            dataBinding.searchTopView.layoutParams = layoutParams
        }
        dataBinding.backImage.setOnThrottledClickListener {
            onBackPressed()
        }
        dataBinding.mobileCloseImage.setOnThrottledClickListener {
            dataBinding.mobileEdit.editableText.clear()
        }
        dataBinding.mobileEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                // Dropping the pending message restarts the 200 ms delay, so fast typing yields a
                // single update whose arg1 holds the last length.
                mHandler.removeMessages(1)
                val message = mHandler.obtainMessage(1, length, 0)
                mHandler.sendMessageDelayed(message, 200)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        dataBinding.agreementText.setLinkClick {
            startActivity(
                    Intent(
                            this@LoginMobileActivity,
                            WebViewActivity::class.java
                    ).apply {
                putExtra("url", it)
            })
        }

        //协议选择
        updateAgreementTint(dataBinding.agreementCheckBox.isChecked)
        dataBinding.agreementCheckBox.setOnCheckedChangeListener(
                LoginAgreementCheckListener(this))

        // 发送验证码按钮
        dataBinding.mobileCodeButton.setOnThrottledClickListener {
            val phone = dataBinding.mobileEdit.text.toString()
            if (TextUtils.isEmpty(phone)) {
                showToast("请输入手机号!")
                return@setOnThrottledClickListener
            }
            // Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more. A 10-digit
            // entry, or one whose second digit is 2, fails. The login button repeats this check.
            val p = Pattern.compile("^1[3-9]\\d{9}$")
            if (!p.matcher(phone).matches()) {
                showToast("请正确输入手机号!")
                return@setOnThrottledClickListener
            }
            // The request runs on the IO dispatcher; postCode is handed sendCodeResult, whose
            // observer below runs on the main thread.
            launch(Dispatchers.IO) { postCode(phone, sendCodeResult) }
        }
        // 登录按钮点击
        dataBinding.loginButton.setOnThrottledClickListener {
            val phone = dataBinding.mobileEdit.text.toString()
            if (TextUtils.isEmpty(phone)) {
                showToast("请输入手机号!")
                return@setOnThrottledClickListener
            }
            val p = Pattern.compile("^1[3-9]\\d{9}$")
            if (!p.matcher(phone).matches()) {
                showToast("请正确输入手机号!")
                return@setOnThrottledClickListener
            }
            val code = dataBinding.mobileCodeEdit.text.toString()
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码!")
                return@setOnThrottledClickListener
            }
                // The task is built with the activity and then invoked with the coroutine scope;
                // the login outcome is read from loginResult below.
                launch(Dispatchers.IO) { PostMobileLoginTask(phone, code, this@LoginMobileActivity)(this) }
        }
        // 观察验证码发送结果
        sendCodeResult.observe(this, Observer { message: String? ->
            if (TextUtils.isEmpty(message)) {
                // Removing queued ticks before the immediate one keeps a repeated success from
                // running two countdowns at once, which would count down twice per second.
                countdownSeconds = smsCooldownTotal
                mHandler.removeMessages(2)
                mHandler.sendEmptyMessage(2)
                showToast("发送验证码成功")
            } else {
                // The non-null assertion holds because this branch is reached only with a
                // non-empty message.
                showToast(message!!)
            }
        })
        // 观察登录结果
        loginResult.observe(this, Observer { message: String? ->
            if (TextUtils.isEmpty(message)) {
                showToast("登录成功")
                // The result and the event are set before the back click, which leaves through
                // onBackPressed, the same path as the back arrow.
                setResult(Activity.RESULT_OK)
                EventBus.getDefault().post(AppChangedDataEvent(true))
                dataBinding.backImage.performClick()
            } else {

                showToast(message!!)
            }
        })
    }

    /**
     * Tints the checkbox button with one color when checked and another when not.
     */
    fun updateAgreementTint(checked: Boolean) {
        if (checked) {
            dataBinding.agreementCheckBox.buttonTintList =
                    ColorStateList.valueOf(Color.parseColor("#18FFFF"))
        } else {
            dataBinding.agreementCheckBox.buttonTintList =
                    ColorStateList.valueOf(Color.parseColor("#CCCCCC"))
        }
    }


    /**
     * Handles the what codes this activity sends through mHandler: 1 for the debounced clear-icon
     * update, 2 for the countdown tick.
     */
    override fun handleMessage(msg: Message) {
        when(msg.what){
            1 ->{
                if (msg.arg1 > 0) {
                    dataBinding.mobileCloseImage.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space in the layout.
                    dataBinding.mobileCloseImage.visibility = View.INVISIBLE
                }
            }
            2 ->{
                // Pre-decrement: starting from 300, the first tick shows 299, the button counts
                // down to 1, and it re-enables on the tick that reaches 0, about 299 seconds after
                // the send.
                val remaining = --countdownSeconds
                if (remaining > 0) {
                    dataBinding.mobileCodeButton.isEnabled = false
                    dataBinding.mobileCodeButton.text = remaining.toString()
                    mHandler.removeMessages(2)
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(2), 1000)
                } else {
                    dataBinding.mobileCodeButton.isEnabled = true
                    dataBinding.mobileCodeButton.setText("获取验证码")
                }
            }
        }
    }
}
