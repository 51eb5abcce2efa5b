/*
 * Click handler that starts WebViewActivity from the VIP activity, passing a member-page URL under
 * the "url" extra.
 */
package unnamed

import android.content.Intent
import android.view.View

import com.jallenia.accelerator.ui.activity.VipActivity
import com.jallenia.accelerator.ui.base.WebViewActivity

class OpenMemberPageOnClick(private val activity: VipActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        val intent = Intent(activity, WebViewActivity::class.java).apply {
            putExtra(
                "url",
                "http://members.example/member?appId=182&aliasCode=${AppConfig.aliasCode}"
            )
        }
        activity.startActivity(intent)
    }
}
