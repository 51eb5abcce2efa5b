/*
 * Lets the user type a new mobile number, request an SMS code for it and submit the number
 * together with the code. Text changes are debounced through handler message 1, which shows or
 * hides the clear icon. A successful send on sendCodeResult starts the message 2 countdown that
 * disables the code button. The submit button validates again, then runs postMobileLogin on the IO
 * dispatcher with this activity; the modifyResult observer treats an empty string as success,
 * returns RESULT_OK and leaves, and shows any other text as a toast.
 */
package com.jallenia.accelerator.ui.activity

import android.content.res.Resources
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.jallenia.accelerator.databinding.ActivityEditUserMobileTowBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.hnjm.accelerator.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.postCode
import unnamed.postMobileLogin
import unnamed.getDimensionPixelSizeByName
import unnamed.setOnThrottledClickListener

class EditUserMobileTowActivity: BaseActivity<ActivityEditUserMobileTowBinding>() {
    private val statusBarHeight by lazy { Resources.getSystem().getDimensionPixelSizeByName("status_bar_height", "dimen", "android") }
    /**
     * An empty string means the change succeeded; any other value is an error message to show.
     */
    val modifyResult: MutableLiveData<String> = MutableLiveData()
    val sendCodeResult: MutableLiveData<String> = MutableLiveData()

    private val totalWaitSeconds = 300
    private var remainingSeconds = 60
    override fun getLayoutId(): Int  = R.layout.activity_edit_user_mobile_tow

    override fun initView() {

        /**重置状态栏高度**/
        getDataBinding().searchTopView.layoutParams.apply {
            if (this.height != statusBarHeight) {
                this.height = statusBarHeight
                getDataBinding().searchTopView.layoutParams = this
            }
        }

        getDataBinding().titleLayout.findViewById<View>(R.id.iv_back).setOnThrottledClickListener {
            onBackPressed()
        }

        getDataBinding().titleLayout.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "修改手机号"

        getDataBinding().clearMobileImage.setOnThrottledClickListener {
            // Clearing the editable fires onTextChanged, so the clear icon hides through the same
            // debounce path.
            getDataBinding().editMobileEdit.editableText.clear()
        }

        getDataBinding().editMobileEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                // Each change cancels the pending message and posts a new one 200 ms later with
                // the length in arg1, so typing "138" quickly yields one message with arg1 = 3.
                getMHandler().removeMessages(1)
                getMHandler().sendMessageDelayed(getMHandler().obtainMessage(1, length, 0),200)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        getDataBinding().mobileCodeText.setOnThrottledClickListener {
            val mobile = getDataBinding().editMobileEdit.text.toString()
            if (TextUtils.isEmpty(mobile)){
                showToast("请输入手机号!")
                return@setOnThrottledClickListener
            }
            val pattern = "^1[3-9]\\d{9}$".toPattern()
            val matcher = pattern.matcher(mobile)
            if (!matcher.matches()){
                showToast("请正确输入手机号!")
                return@setOnThrottledClickListener
            }
            sendSmsCode(mobile)
        }

        getDataBinding().loginButton.setOnThrottledClickListener {
            // The number is validated again because it may have been edited after the code was
            // requested.
            val mobile = getDataBinding().editMobileEdit.text.toString()
            if (TextUtils.isEmpty(mobile)){
                showToast("请输入手机号!")
                return@setOnThrottledClickListener
            }
            val pattern = "^1[3-9]\\d{9}$".toPattern()
            val matcher = pattern.matcher(mobile)
            if (!matcher.matches()){
                showToast("请正确输入手机号!")
                return@setOnThrottledClickListener
            }
            val code = getDataBinding().mobileCodeEdit.text.toString()
            if (TextUtils.isEmpty(code)){
                showToast("请输入验证码!")
                return@setOnThrottledClickListener
            }

            // Runs off the main thread and passes the activity itself rather than a single
            // LiveData.
            launch(Dispatchers.IO) { postMobileLogin(mobile, code, this@EditUserMobileTowActivity) }
        }

        sendCodeResult.observe(this) {
            if (TextUtils.isEmpty(it)){
                // Starts the countdown from 300 seconds; removing message 2 first ensures that
                // only one chain of ticks runs.
                remainingSeconds = totalWaitSeconds
                getMHandler().removeMessages(2)
                getMHandler().sendEmptyMessage(2)
                showToast("发送验证码成功")
            }else{
                showToast(it!!)
            }
        }

        modifyResult.observe(this) {
            if (TextUtils.isEmpty(it)){
                showToast("修改成功")
                // Set before leaving so that the calling screen receives RESULT_OK.
                setResult(RESULT_OK)
                onBackPressed()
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
        when (msg.what){
            // arg1 is the text length captured when the message was posted, not the current
            // length.
            1-> if (msg.arg1 > 0) {
                getDataBinding().clearMobileImage.visibility = View.VISIBLE
            }else{
                // INVISIBLE rather than GONE keeps the icon's space, so the field does not shift
                // while typing.
                getDataBinding().clearMobileImage.visibility = View.INVISIBLE
            }
            2->{
                // Starting from 300, the first tick shows 299; the button is re-enabled with its
                // label once the value reaches 0.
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
            else -> {}
        }

    }

}
