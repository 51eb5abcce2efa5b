/*
 * Lets the user request an SMS verification code for the mobile number already stored in
 * UserManager, then turns the code button into a countdown. A click validates the number and
 * launches postCode on the IO dispatcher with sendCodeResult. The observer on sendCodeResult
 * treats an empty string as success and starts the countdown by posting handler message 2; it
 * shows any other text as a toast. handleMessage then re-posts message 2 each second until
 * remainingSeconds reaches zero.
 */
package com.jallenia.accelerator.ui.activity

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.jallenia.accelerator.databinding.ActivityEditUserMobileBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.hnjm.accelerator.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.postCode
import unnamed.UserManager
import unnamed.getDimensionPixelSizeByName
import unnamed.setOnThrottledClickListener

class EditUserMobileActivity: BaseActivity<ActivityEditUserMobileBinding>() {
    /**
     * Read from the system resources on first use, so it holds the platform status bar height in
     * pixels.
     */
    private val statusBarHeight by lazy { Resources.getSystem().getDimensionPixelSizeByName("status_bar_height", "dimen", "android") }
    val sendCodeResult: MutableLiveData<String> = MutableLiveData()
    /**
     * Countdown length in seconds once a code is sent; the observer copies it into
     * remainingSeconds before posting the first tick.
     */
    private val totalWaitSeconds = 300
    private var remainingSeconds = 60
    override fun getLayoutId(): Int  = R.layout.activity_edit_user_mobile

    @SuppressLint("SetTextI18n")
    override fun initView() {

        /**重置状态栏高度**/
        getDataBinding().searchTopView.layoutParams.apply {
            // Reassigning layoutParams is what makes the view lay itself out again; this is
            // skipped when the height already matches.
            if (this.height != statusBarHeight) {
                this.height = statusBarHeight
                getDataBinding().searchTopView.layoutParams = this
            }
        }

        getDataBinding().titleLayout.findViewById<View>(R.id.iv_back).setOnThrottledClickListener {
            onBackPressed()
        }

        getDataBinding().titleLayout.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "修改手机号"

        getDataBinding().editMobileLastText.text = "手机号："+UserManager.instance.mobile

        getDataBinding().mobileCodeText.setOnThrottledClickListener {
            val mobile = UserManager.instance.mobile
            if (TextUtils.isEmpty(mobile)){
                showToast("请输入手机号!")
                return@setOnThrottledClickListener
            }
            // Accepts exactly 11 digits starting with 1 and a second digit from 3 to 9, so
            // "13812345678" passes and "12812345678" fails.
            val pattern = "^1[3-9]\\d{9}$".toPattern()
            val matcher = pattern.matcher(mobile)
            if (!matcher.matches()){
                showToast("请正确输入手机号!")
                return@setOnThrottledClickListener
            }

            // The non-null assertion holds because TextUtils.isEmpty returned false above.
            sendSmsCode(mobile!!)
        }

        getDataBinding().loginButton.setOnThrottledClickListener {
            val code = getDataBinding().mobileCodeEdit.text.toString()
            if (TextUtils.isEmpty(code)){
                showToast("请输入验证码!")
                return@setOnThrottledClickListener
            }
        }

        sendCodeResult.observe(this) {
            if (TextUtils.isEmpty(it)){
                remainingSeconds = totalWaitSeconds
                // Removing pending ticks first keeps a single countdown chain; a second success
                // would otherwise start another chain and count down twice per second.
                getMHandler().removeMessages(2)
                getMHandler().sendEmptyMessage(2)
                showToast("发送验证码成功")
            }else{
                showToast(it!!)
            }
        }
    }

    override fun initDataObserver() {

    }

    private fun sendSmsCode(mobile: String){
        launch(Dispatchers.IO) { postCode(mobile, sendCodeResult) }
    }

    override fun handleMessage(msg: Message) {
        if (msg.what == 2){
            // The value drops before it is shown, so starting from 300 the button first shows 299
            // and is re-enabled with its label when the value reaches 0, about 299 seconds later.
            remainingSeconds--
            if (remainingSeconds > 0){
                getDataBinding().mobileCodeText.isEnabled = false
                getDataBinding().mobileCodeText.text = "${remainingSeconds}"
                getMHandler().removeMessages(2)
                getMHandler().sendMessageDelayed(getMHandler().obtainMessage(2),1000)
            }else{
                getDataBinding().mobileCodeText.isEnabled = true
                getDataBinding().mobileCodeText.text = "获取验证码"
            }
        }

    }

}
