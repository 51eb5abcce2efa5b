/*
 * Shows the About screen. It sizes a top spacer view to the system status bar height, sets the
 * toolbar title and back handler, and wires the privacy, license, feedback and customer-service
 * rows to click listeners. It also prints the app version name and label from AppConfig. Launcher
 * is the entry point other screens use to open it.
 */
package com.jallenia.accelerator.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jallenia.accelerator.databinding.ActivityAboutBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.hnjm.accelerator.R
import unnamed.AboutClickListener
import unnamed.AppConfig
import unnamed.ScreenBackClickListener
import unnamed.ClickHandler
import unnamed.getDimensionPixelSizeByName

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    /**
     * Looked up by name from the platform's own resources on first use, then cached for the
     * activity's lifetime.
     */
    private val statusBarHeight by lazy {
        Resources.getSystem().getDimensionPixelSizeByName("status_bar_height", "dimen", "android")
    }

    object Launcher {
        /**
         * Takes any FragmentActivity as the origin and starts this screen with a plain explicit
         * intent.
         */
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, AboutActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun initDataObserver() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val layoutParams = dataBinding.searchTopView.layoutParams
        // The params are reassigned only when the height differs, since assigning layoutParams
        // requests a new layout.
        if (layoutParams.height != statusBarHeight) {
            layoutParams.height = statusBarHeight
            dataBinding.searchTopView.layoutParams = layoutParams
        }
        dataBinding.toolbarView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "关于我们"
        dataBinding.toolbarView.findViewById<View>(R.id.iv_back).setOnClickListener(ScreenBackClickListener(this, 0))
        // The second argument selects the row's action; this listener is built with 0, 1 and 2 for
        // the privacy, license and customer-service rows.
        dataBinding.userPrivateLayout.setOnClickListener(AboutClickListener(this, 0))
        dataBinding.userLicenseLayout.setOnClickListener(AboutClickListener(this, 1))
        // Looked up with a safe call: if the layout has no ll_feedback view, no feedback handler
        // is set.
        findViewById<View>(R.id.ll_feedback)?.setOnClickListener(ClickHandler(this, 0))
        dataBinding.kefuLayout.setOnClickListener(AboutClickListener(this, 2))
        dataBinding.appVersionText.text = "v${AppConfig.versionName} ${AppConfig.versionLabel}"
    }

    override fun onResume() {
        super.onResume()
    }

}
