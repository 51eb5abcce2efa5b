/*
 * Overlays a tip view whose text is built from the businessId string stored in MMKV. The view is
 * inflated with the passed activity but added to the decor view of ActivityTracker.topActivity,
 * which may be a different activity. Any exception is dropped silently, including a cast failure
 * when the stored value is not a String.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.jallenia.ad.util.MMKVUtil
import com.hnjm.accelerator.R

object SettingsTipInjector : Function1<Activity, Unit> {

    override fun invoke(activity: Activity) {
        try {
            val contentView = ActivityTracker.topActivity.window.decorView
            val tipView =
                activity.layoutInflater.inflate(R.layout.layout_settings_tip, null)
            val tvTip = tipView.findViewById<TextView>(R.id.tv_tip)
            val tip = String.format(
                "奖励申请中(%s)...请勿退出",
                MMKVUtil.get<Any>("businessId", "") as String
            )
            tvTip.text = tip
            if (contentView is ViewGroup) {
                contentView.addView(tipView)
            }

        } catch (_: Exception) {
        }
    }
}
