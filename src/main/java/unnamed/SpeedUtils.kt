/*
 * Stateless helpers for the speed screen. They format a millisecond duration as HH:MM:SS, map the
 * mobile data network to a generation label, and start SpeedActivity with or without an ad. They
 * also request runtime permissions through PermissionUtils with an integer result, fill a layout
 * with tag labels and read the Wi-Fi enabled flag. The methods share no state and can be called in
 * any order.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Size
import androidx.appcompat.app.AppCompatActivity
import com.didichuxing.doraemonkit.util.PermissionUtils
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.ui.activity.SpeedActivity
import com.jallenia.ad.SQAdBridge

object SpeedUtils {

    fun formatDuration(ms: Long): String {
        // Anything under one second, negatives included, gives all zeros.
        if (ms < 1000) return "00:00:00"
        val s = ms / 1000
        var sec = s % 60
        // Example: 3,725,000 ms gives s 3725, sec 5 and min 62, then hour 1 and min 2, formatted
        // as 01:02:05. Hours are not capped, so 100 hours prints as 100:00:00.
        var min = s / 60
        var hour = 0L
        if (min >= 60) {
            hour = min / 60
            min %= 60
        }
        val secStr = if (sec < 10) "0$sec" else "$sec"
        // Both padded branches give minutes two digits whenever they are below 10.
        val minStr = if (min < 10 && hour < 1) "0$min:" else if (min < 10) "0$min:" else "$min:"
        val hourStr = if (hour < 10) "0$hour:" else "$hour:"
        return hourStr + minStr + secStr
    }

    @SuppressLint("MissingPermission")
    fun getNetworkType(context: Context): String {
        // Reading dataNetworkType without phone-state permission can throw SecurityException. That
        // case, a missing service and any unlisted type all fall back to 4G.
        try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                    ?: return "4G"
            when (telephonyManager.dataNetworkType) {
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B -> return "3G"
                TelephonyManager.NETWORK_TYPE_NR -> return "5G"
                TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA,
                TelephonyManager.NETWORK_TYPE_HSPA -> return "3G"
                else -> return "4G"
            }
        } catch (e: Exception) {
            return "4G"
        }
    }

    /**
     * 打开加速页面前按类型统一判断是否展示广告
     */
    fun openWithAd(activity: AppCompatActivity, adBridge: SQAdBridge, type: Int, data: GameBean) {
        // Logged-in users see no ad and open SpeedActivity. Guests first get a rewarded video (type 1) or an interstitial (type 2). Type 3 opens
        // SpeedActivity with no ad, and any other type does nothing.
        when (type) {
            1 -> {
                if (UserManager.instance.isLogin()) {
                    // VIP status is checked, but both branches start the same activity, here and
                    // inside the ad callbacks.
                    if (UserManager.instance.isVip()) {
                        SpeedActivity.Starter.start(activity, data)

                    } else {
                        SpeedActivity.Starter.start(activity, data)
                    }
                } else {
                    // AppChangedDataEvent(true) is posted only from onReward, so if no reward is
                    // granted, neither the event nor SpeedActivity follows.
                    adBridge.startRewardVideo(activity, onReward = {
                        EventBus.getDefault().post(AppChangedDataEvent(true))

                        if (UserManager.instance.isVip()) {
                            SpeedActivity.Starter.start(activity, data)

                        } else {
                            SpeedActivity.Starter.start(activity, data)
                        }
                    })

                }
            }

            2 -> {
                if (UserManager.instance.isLogin()) {
                    if (UserManager.instance.isVip()) {
                        SpeedActivity.Starter.start(activity, data)

                    } else {
                        SpeedActivity.Starter.start(activity, data)
                    }
                } else {
                    // SpeedActivity starts from the trailing callback passed to startInterstitial,
                    // not right after this call.
                    adBridge.startInterstitial(activity) {
                        if (UserManager.instance.isVip()) {
                            SpeedActivity.Starter.start(activity, data)

                        } else {
                            SpeedActivity.Starter.start(activity, data)
                        }
                    }
                }
            }

            3 -> {
                SpeedActivity.Starter.start(activity, data)
            }

        }
    }

    /**
     * The callback gets 1 when the list is empty or everything is already granted. After a
     * request, a grant gives 1 (all granted) or 4 (some), and a denial gives 3 (denied for good)
     * or 2. Any exception reports 2.
     */
    fun requestPermissions(
        activity: Activity, @Size(min = 1) vararg permissions: String,
        callback: (permissionState: Int) -> Unit
    ) {
        // The @Size hint is not enforced at runtime, so an empty array is handled here as success.
        if (permissions.isEmpty()) {
            callback.invoke(1)
            return
        }
        try {
            // The request is skipped only when every listed permission is already granted.
            val have = PermissionUtils.isGranted(*permissions)
            if (have) {
                callback.invoke(1)
                return
            }
            PermissionUtils.permission(*permissions).callback(PermissionUtils.SingleCallback { all, granted, deniedForever, denied ->
                if (granted.isNotEmpty()) {
                    val result =
                        if (all) 1 else 4
                    callback.invoke(result)
                }
                // A partial grant reaches both branches, so the callback runs twice: first with 4,
                // then with 3 or 2.
                if (!all) {
                    val result =
                        if (deniedForever.isNotEmpty()) 3 else 2
                    callback.invoke(result)
                }
            }).request()
        } catch (e: Exception) {
            callback.invoke(2)
            e.printStackTrace()
        }
    }

    fun addTagViews(
        context: Context, listTag: List<String?>,
        layout: LinearLayout
    ) {
        // Existing children are removed first, so repeated calls replace the tags instead of
        // appending to them.
        layout.removeAllViews()

        for (item in listTag) {
            val textView = TextView(context)
            val layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.rightMargin = 4.dp
            textView.setLayoutParams(layoutParams)
            textView.setPadding(5.dp, 2.dp, 5.dp, 2.dp)
            textView.textSize = 10f
            textView.textSize = 14f
            val padding = 2.dp
            // These later assignments take effect, so each tag ends up at 14sp with 2dp padding on
            // every side and a 4dp right margin.
            textView.setPadding(padding, padding, padding, padding)
            textView.setTextColor(Color.parseColor("#888888"))
            // A null item leaves its TextView blank.
            textView.text = item

            layout.addView(textView)
        }
    }

    fun isWifiEnabled(context: Context): Boolean {
        // A missing Wi-Fi service reports false. The result tells whether Wi-Fi is switched on,
        // not whether it is connected.
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                ?: return false
        return wifiManager.isWifiEnabled
    }

}
