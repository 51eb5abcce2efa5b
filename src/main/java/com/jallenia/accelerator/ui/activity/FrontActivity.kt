/*
 * Splash screen that closes at once for a logged-in user. Otherwise it shows a hot-launch splash
 * ad through SQAdBridge and finishes when that callback runs. Meanwhile a progress bar loops from
 * 0 to 100 every ten seconds, and the animator is kept in a field so onDestroy can cancel it.
 */
package com.jallenia.accelerator.ui.activity

import android.animation.ObjectAnimator
import com.jallenia.accelerator.databinding.ActivitySplashBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.ad.SQAdBridge
import com.hnjm.accelerator.R
import unnamed.UserManager

class FrontActivity : BaseActivity<ActivitySplashBinding>() {

    private var splashStarted = false
    private var progressAnimator: ObjectAnimator? = null
    private val adBridge by lazy { SQAdBridge(this) }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView() {
        // 开屏广告 - 只在第一次启动时显示
        if (!splashStarted) {
            splashStarted = true
            if (UserManager.instance.isLogin()) {
                finish()
            } else {
                adBridge.startHotLaunchSplash(
                    this,
                    dataBinding.rootLayout
                ) {
                    finish()
                }
            }
        }
        // 启动渐进式进度条动画
        progressAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        progressAnimator = ObjectAnimator.ofInt(dataBinding.progressBar, "progress", 0, 100).apply {
            duration = 10000 // 设置持续时间为10秒
            repeatCount = ObjectAnimator.INFINITE // 无限循环
            start()
        }
    }

    /**
     * Empty and without a super call, so the back key cannot leave this screen.
     */
    override fun onBackPressed() {
    }

    override fun initDataObserver() {

    }

    override fun onDestroy() {
        progressAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        super.onDestroy()
    }
}
