/*
 * Shows a permission settings screen whose top spacer matches the status bar height. Its button
 * opens the system app details page for this app, where the user can change its permissions. Other
 * screens open it through Launcher.start, and no result is returned.
 */
package com.jallenia.accelerator.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.jallenia.accelerator.databinding.ActivityPermissionSetBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.hnjm.accelerator.R
import unnamed.setOnThrottledClickListener

class SetPermissionActivity : BaseActivity<ActivityPermissionSetBinding>() {

    private val statusBarHeight by lazy {
        Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height","dimen","android"))
    }

    /**
     * Starts the screen with a plain startActivity, so the caller gets no result back.
     */
    companion object Launcher {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SetPermissionActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_permission_set
    }

    /**
     * This screen has no data to observe.
     */
    override fun initDataObserver() {
    }

    override fun initView() {
        val params = dataBinding.searchTopView.layoutParams
        if (params.height != statusBarHeight) {
            params.height = statusBarHeight
            dataBinding.searchTopView.layoutParams = params
        }
        dataBinding.backImage.setOnThrottledClickListener {
            onBackPressed()
        }
        dataBinding.openPermissionButton.setOnThrottledClickListener {
            try {
                val intent = Intent()
                // Both branches target this app's details page. From O onward the Settings
                // constant is used with a URI built by fromParts. Below O the same action is given
                // as a literal with the default category and a parsed "package:" URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", packageName, null)
                } else {
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:$packageName")
                }
                // Adds FLAG_ACTIVITY_NEW_TASK to the intent so the settings page is launched in a
                // task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
