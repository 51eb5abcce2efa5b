package unnamed

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.hnjm.accelerator.R
import com.jallenia.accelerator.ui.activity.AboutActivity
import com.jallenia.accelerator.ui.base.WebViewActivity

/**
 * The about screen's rows, by kind: 0 the privacy policy page, 1 the user agreement page, 2 the
 * customer-service dialog with the QQ number the contact row shows.
 */
class AboutClickListener(private val activity: AboutActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The channel code is appended so each page matches this build.
            0 -> activity.startActivity(Intent(activity, WebViewActivity::class.java)
                .putExtra("url", "http://agreements.example/policy?appId=225&aliasCode=" + AppConfig.aliasCode))
            1 -> activity.startActivity(Intent(activity, WebViewActivity::class.java)
                .putExtra("url", "http://agreements.example/service?appId=225&aliasCode=" + AppConfig.aliasCode))
            else -> QqContactDialog(activity, activity.findViewById<TextView>(R.id.tv_qq).text.toString()).show()
        }
    }
}
