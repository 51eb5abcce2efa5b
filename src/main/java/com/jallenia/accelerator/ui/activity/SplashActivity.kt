/*
 * Runs the launch screen: initView drops a duplicate launcher entry, makes the status bar
 * transparent and full screen, resets the shared DeviceIds/AdHelper state, then starts
 * initialisation at once when online or through a 100 ms retry timer when offline. Later steps go
 * through handleMessage: msgCheckPolicy shows the agreement dialog or moves on to msgGoHome, and
 * msgGoHome starts the ad splash plus a looping progress bar, or for ad-free users a single
 * five-second bar. progressAnimator, pollTimer and the AdHelper kept in DeviceIds.helper are
 * shared between these steps, and onDestroy stops all of them.
 */
package com.jallenia.accelerator.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Message
import android.util.Log
import com.jallenia.accelerator.databinding.ActivitySplashBinding
import com.jallenia.accelerator.dialog.AgreementDialog
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.ad.util.Utils
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.gyf.immersionbar.ImmersionBar
import com.hnjm.accelerator.R
import com.umeng.analytics.MobclickAgent
import java.util.Timer
import java.util.TimerTask
import unnamed.AdConfigHolder
import unnamed.AdHelper
import unnamed.AnimatorUpdateHandler
import unnamed.ScreenActionRunnable
import unnamed.BooleanHolder
import unnamed.DeviceIds
import unnamed.InitCallback
import unnamed.InitRunnable
import unnamed.Logger
import unnamed.NetworkPollTask
import unnamed.NetworkRetryTask
import unnamed.PolicyAgreeCallback
import unnamed.ProgressEndListener
import unnamed.SplashNavigator
import unnamed.UserManager

class SplashActivity : BaseActivity<ActivitySplashBinding>(), InitCallback {

    private val msgCheckPolicy = 100
    @JvmField
    val msgGoHome = 1001
    val msgCheckNetwork = 1008
    /**
     * Held so that each new run, and onDestroy, can cancel the previous animation.
     */
    private var progressAnimator: ObjectAnimator? = null
    /**
     * Created only by waitForNetworkThenLoad when offline, and cancelled in onDestroy.
     */
    private var pollTimer: Timer? = null
    var launchStarted = false;
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initDataObserver() {
    }

    override fun initConfig() {
        AdConfigHolder.appConfig.initialize()
    }


    override fun initView() {
        // 非根
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN) {
            // A launcher MAIN intent arriving in a task whose root is another activity means a
            // task is already running, so this copy closes instead of restarting the launch flow.
            finish()
            return
        } else {
            val immersionBar = ImmersionBar.with(this)
            val barParams = immersionBar.barParams
            barParams.statusBarColor = Color.TRANSPARENT
            barParams.fullScreen = true
            immersionBar.init()
        }
        val app = application
        // The AdHelper is kept in DeviceIds.helper so that onDestroy can reach its handler and
        // timers later.
        DeviceIds.isInitialized = false
        val adHelper = AdHelper(app.applicationContext)
        DeviceIds.helper = adHelper
        val deviceId = DeviceIds.deviceId
        adHelper.isLoaded = false
        adHelper.isTimedOut = false
        // The connection state is passed to the retry task as a mutable holder, not as a plain
        // Boolean copy.
        val netState = BooleanHolder()
        netState.value = NetworkUtils.isConnected()
        // 无网络时定时检查，有网络时直接初始化
        if (!netState.value) {
            adHelper.netCheckTimer = Timer()
            val task: TimerTask = NetworkRetryTask(netState, adHelper, app, deviceId, this)
            // First run is immediate, then every 100 ms, until netCheckTimer is cancelled
            // (onDestroy does this).
            adHelper.netCheckTimer?.schedule(task, 0L, 100L)
        } else {
            // Even with a 0 ms delay, postDelayed queues the runnable rather than running it
            // inside initView.
            adHelper.handler().postDelayed(InitRunnable(adHelper, app, deviceId, this, 0), 0L)
        }
    }

    override fun waitForNetworkThenLoad() {
        val netState = BooleanHolder()
        netState.value = NetworkUtils.isConnected()
        if (netState.value) {
            // Online: runs ScreenActionRunnable after 500 ms. Offline: polls from 0 ms, then every
            // 200 ms.
            getMHandler().postDelayed(ScreenActionRunnable(this, 5), 500)
        } else {
            Logger.log(this, "网络请求中")
            pollTimer = Timer()
            val task: TimerTask = NetworkPollTask(
                netState, this
            )
            pollTimer?.schedule(task, 0, 200)
        }

    }


    override fun handleMessage(msg: Message) {
        when (msg.what) {
            msgCheckPolicy -> {
                // Reads the stored flag with a default of false, so a first launch with nothing
                // stored shows the dialog.
                val isPolicyAccept = MMKVUtil.get("isAgreePolicy", false) as Boolean
                if (!isPolicyAccept) {
                    val dialog = AgreementDialog(this)
                    dialog.onAgreed = PolicyAgreeCallback(this)
                    // 显示对话框
                    dialog.show(supportFragmentManager, "agreement")
                } else {
                    getMHandler().sendEmptyMessage(msgGoHome)
                }
            }

            msgGoHome -> {
                if (!UserManager.instance.isAdFree()) {
                    val adBridge = SQAdBridge(this)
                    // The ad splash is drawn into rootLayout, and SplashNavigator gets its
                    // callbacks.
                    adBridge.startColdLaunchSplash(
                        activity = this,
                        splashContainer = getDataBinding().rootLayout,
                        callback = SplashNavigator(this)
                    )
                    // The old animator is cancelled before its reference is replaced; otherwise it
                    // would keep running with nothing left to stop it.
                    progressAnimator?.apply {
                        if (isRunning) {
                            cancel()
                        }
                    }
                    // The bar goes 0 to 100 over 5000 ms and repeats forever, so only a cancel
                    // (for example in onDestroy) ends it.
                    progressAnimator = ObjectAnimator.ofInt(getDataBinding().progressBar, "progress", 0, 100)
                    progressAnimator?.duration = 5000
                    progressAnimator?.repeatCount = ValueAnimator.INFINITE
                    progressAnimator?.addUpdateListener(AnimatorUpdateHandler(this, 0))
                    progressAnimator?.start()
                } else {
                    progressAnimator?.apply {
                        if (isRunning) {
                            cancel()
                        }
                    }

                    progressAnimator = ObjectAnimator.ofInt(getDataBinding().progressBar, "progress", 0, 100)
                    progressAnimator?.duration = 5000
                    // Ad-free path: one 5000 ms pass with no repeat, and ProgressEndListener is
                    // attached.
                    progressAnimator?.repeatCount = 0
                    progressAnimator?.addUpdateListener(ProgressEndListener(this))
                    progressAnimator?.start()
                }
            }

            msgCheckNetwork -> {
                // While offline, the message sends itself again every 200 ms and shows a warning;
                // once connected, the loop stops after switching to the loading text.
                if (!NetworkUtils.isConnected()) {
                    getDataBinding().tipsText.text = "请检查网络连接！！"
                    getMHandler().sendEmptyMessageDelayed(msgCheckNetwork, 200)

                } else {
                    getDataBinding().tipsText.text = "正在加载中..."
                }
            }
        }
    }


    override fun onDestroy() {
        // Teardown cancels the animation, clears all of the helper handler's callbacks and
        // messages (a null token matches all), and cancels both helper timers and pollTimer before
        // super.onDestroy.
        progressAnimator?.apply {
            if (isRunning) {
                cancel()
            }
        }
        val adHelper = DeviceIds.helper
        if (adHelper != null) {
            adHelper.handler().removeCallbacksAndMessages(null)
            adHelper.netCheckTimer?.cancel()
            adHelper.delayTimer?.cancel()
        }
        pollTimer?.cancel()

        super.onDestroy()
    }

    override fun trackLaunchEvent() {
        // Logs at ERROR level, then sends the "launch_splash" analytics event tagged with the
        // configured channel.
        Log.println(Log.ERROR, javaClass.simpleName, "xcy-umeng-" + "launch_splash")
        MobclickAgent.onEvent(Utils.getApp(), "launch_splash", AdConfigHolder.config.channel)
    }

    override fun sendPolicyCheckDelayed() {
        // msgCheckPolicy is delivered 200 ms after this call.
        getMHandler().sendMessageDelayed(getMHandler().obtainMessage(msgCheckPolicy), 200)
    }

}
