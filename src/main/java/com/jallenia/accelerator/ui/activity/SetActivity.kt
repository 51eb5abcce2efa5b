/*
 * Runs the settings screen: it sizes the top spacer to the status bar, wires each row's click, and
 * shows or hides the logout and sign-out buttons based on whether a token is stored. Work started
 * from the dialogs reports back through the two LiveData fields. initDataObserver attaches
 * observers that react to a logout result or a toast text. onActivityResult refreshes button
 * visibility when a matching result comes back.
 */
package com.jallenia.accelerator.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.jallenia.accelerator.databinding.ActivitySetBinding
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.accelerator.ui.base.WebViewActivity
import com.jallenia.ad.util.MMKVUtil
import com.hnjm.accelerator.R
import unnamed.ActionRunnable
import unnamed.DialogUtil
import unnamed.Logger
import unnamed.StateManager
import unnamed.RunGameCheckedListener
import unnamed.UserManager
import org.greenrobot.eventbus.EventBus
import unnamed.setOnThrottledClickListener

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class SetActivity : BaseActivity<ActivitySetBinding>() {

    /**
     * Looks up the platform's status bar height in pixels once, on first use in initView, and
     * reuses it after that.
     */
    private val statusBarHeight by lazy {
        Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height","dimen","android"))
    }
    /**
     * An empty or null value means the account was cancelled. Any other text is an error message
     * to show.
     */
    val logoutResult: MutableLiveData<String> = MutableLiveData()

    companion object {
        // Only results carrying this request code refresh the button visibility in
        // onActivityResult.
        const val REQUEST_CODE = 0x00005635
    }
    /**
     * Null or empty values are ignored. Only non-empty text is shown.
     */
    val toastMessage = MutableLiveData<String?>()

    override fun getLayoutId(): Int {
        return R.layout.activity_set
    }

    override fun initDataObserver() {
        logoutResult.observe(this){
            if(TextUtils.isEmpty(it)){
                // The confirm dialog is closed as on the logout path.
                Logger.dialog?.dismiss()
                Logger.dialog = null
                //注销用户
                UserManager.instance.logout()
                // Only one branch runs: an enabled state is switched off, otherwise the event is
                // posted.
                if(StateManager.instance.enabled){
                    StateManager.instance.enabled = false
                }else{
                    // 通知应用数据已变更
                    EventBus.getDefault().post(AppChangedDataEvent(true))
                }
                showToast("注销帐号成功")
                // The result is set before the back click so the caller receives RESULT_OK when
                // this screen finishes.
                setResult(Activity.RESULT_OK)
                dataBinding.ivBack.performClick()
            }else{
                // Reaching here means the value was not empty, so it is not null and the !! cannot
                // throw.
                showToast(it!!)
            }
        }

        toastMessage.observe(this) { message ->
            if (!TextUtils.isEmpty(message)) {
                showToast(message!!)
            }
        }
    }

    override fun initView() {
        val params = dataBinding.searchTopLayout.layoutParams
        // The layout params are reassigned only when the height differs, so an already correct bar
        // is not laid out again.
        if (params.height != statusBarHeight) {
            params.height = statusBarHeight
            dataBinding.searchTopLayout.layoutParams = params
        }
        // 返回按钮
        dataBinding.ivBack.setOnThrottledClickListener {
            onBackPressed()
        }
        // 初始化游戏开启功能开关状态
        dataBinding.scRunGame.isChecked = MMKVUtil.get("IS_RUN_GAME",true) as Boolean
        // 设置开关变化监听
        dataBinding.scRunGame.setOnCheckedChangeListener(RunGameCheckedListener())
        // 使用教程
        dataBinding.butTutorials.setOnThrottledClickListener {
            var intent=Intent(this@SetActivity,WebViewActivity::class.java)
            intent.putExtra("url","http://common-h5.vendor.example/module/VPN/course")
            startActivity(intent)
        }
        // 权限设置
        dataBinding.butAuthority.setOnThrottledClickListener {
            SetPermissionActivity.Launcher.start(this@SetActivity)
        }
        // 清除缓存
        dataBinding.butCache.setOnThrottledClickListener {
            Logger.showLoading(this,"正在清除缓存")
            // Clearing the cache only shows a loading dialog and, after 2000 ms, closes it and says
            // it is done; nothing is deleted here.
            it.postDelayed(ActionRunnable(this, 2), 2000)
        }
        // 关于我们
        dataBinding.butAbout.setOnThrottledClickListener {
            AboutActivity.Launcher.start(this@SetActivity)
        }
        dataBinding.butLogout.setOnThrottledClickListener { view ->
            DialogUtil.showLogoutDialog(this@SetActivity, SetExitAction(this@SetActivity, view))
        }
        // 注销帐号按钮
        dataBinding.butSignout.setOnThrottledClickListener {
            DialogUtil.showSignOutDialog(this@SetActivity, SetActivityLaunchBlock(this@SetActivity))
        }
        
        // 更新注销按钮的可见性
        updateLogoutVisibility()
    }

    /**
     * A non-empty token shows both account buttons. An empty or null token hides both and frees
     * their space (GONE).
     */
    fun updateLogoutVisibility() {
        if(!TextUtils.isEmpty(UserManager.instance.token)){
            dataBinding.butLogout.visibility = View.VISIBLE
            dataBinding.butSignout.visibility = View.VISIBLE
        }else{
            dataBinding.butLogout.visibility = View.GONE
            dataBinding.butSignout.visibility = View.GONE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            updateLogoutVisibility()
        }
    }
}
