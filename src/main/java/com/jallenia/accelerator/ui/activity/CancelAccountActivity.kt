/*
 * Shows the account-cancellation screen. The cancel button proceeds only while the agreement box
 * is checked, and then runs CancelAccountLaunchBlock in a coroutine; otherwise it shows a toast.
 * The outcome comes back through messageLiveData. An empty message means success: the user is
 * logged out, the VPN is disconnected or an AppChangedDataEvent is posted, RESULT_OK is set and
 * the screen closes through the back button's handler. A non-empty message is shown as an error
 * toast.
 */
package com.jallenia.accelerator.ui.activity

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jallenia.accelerator.databinding.ActivityCancelAccountBinding
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.ui.base.BaseActivity
import com.hnjm.accelerator.R
import unnamed.LoginAgreementCheckListener
import unnamed.UserManager
import unnamed.SpeedStatus
import unnamed.getDimensionPixelSizeByName
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.setOnThrottledClickListener

class CancelAccountActivity : BaseActivity<ActivityCancelAccountBinding>() {
    private val statusBarHeight by lazy {
        Resources.getSystem().getDimensionPixelSizeByName("status_bar_height", "dimen", "android")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cancel_account
    }

    /**
     * Cyan when checked and grey otherwise; it runs once at setup, and the box's change listener
     * is wired separately.
     */
    fun updateCheckTint(isChecked: Boolean) {
        if (isChecked) {
            dataBinding.agreementCheckBox.buttonTintList = ColorStateList.valueOf(
                Color.parseColor("#18FFFF")
            )
        } else {
            dataBinding.agreementCheckBox.buttonTintList = ColorStateList.valueOf(
                Color.parseColor("#CCCCCC")
            )
        }
    }

    /**
     * Carries the cancellation result: an empty or null value signals success, and any other text
     * is the error shown to the user.
     */
    val messageLiveData = MutableLiveData<String>()
    override fun initDataObserver() {

    }

    override fun initView() {
        val layoutParams = dataBinding.searchTopLayout.layoutParams
        if (layoutParams.height != statusBarHeight) {
            layoutParams.height = statusBarHeight
            dataBinding.searchTopLayout.layoutParams = layoutParams
        }



        //点击返回事件
        dataBinding.backImageView.setOnThrottledClickListener {
            onBackPressed()
        }
        // Applies the tint for the box's initial state before any change is reported.
        updateCheckTint(dataBinding.agreementCheckBox.isChecked)
        dataBinding.agreementCheckBox.setOnCheckedChangeListener(LoginAgreementCheckListener(this, 0))
        dataBinding.cancelNotButton.setOnThrottledClickListener {
            // Reuses the back button's click, so leaving by either button takes the same
            // onBackPressed path.
            dataBinding.backImageView.performClick()
        }
        dataBinding.cancelButton.setOnThrottledClickListener {
            if (dataBinding.agreementCheckBox.isChecked) {
                launch {
                    CancelAccountLaunchBlock(this@CancelAccountActivity)()
                }
            } else {
                showToast("请勾选同意上述内容")
            }
        }

        //观察注销结果的变化
        messageLiveData.observe(this) {
            // TextUtils.isEmpty is true for null as well as "", so both count as success.
            if (TextUtils.isEmpty(it)) {
                //当返回的错误提示语为空
                //退出账号
                //1、清空改账号的用户信息
                UserManager.instance.logout()
                //2、断开vpn连接
                if (SpeedStatus.getInstance().isConnected) {
                    // When no VPN is connected, an AppChangedDataEvent is posted directly instead.
                    SpeedStatus.getInstance().disconnect(false)
                } else {
                    EventBus.getDefault().post(AppChangedDataEvent(true))
                }
                showToast("注销帐号成功")
                setResult(RESULT_OK)
                // Closes through the back button's handler after the result is set, so the caller
                // receives RESULT_OK.
                dataBinding.backImageView.performClick()
            } else {
                //提示错误信息
                showToast(it)
            }
        }
    }


}
