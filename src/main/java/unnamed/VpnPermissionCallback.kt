package unnamed

import androidx.activity.result.ActivityResultCallback
import com.jallenia.accelerator.ui.activity.SpeedActivity

/** SpeedActivity's VPN consent result: once granted, the start (message 3) runs again and now speeds up. */
class VpnPermissionCallback(private val activity: SpeedActivity) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(granted: Boolean) {
        // A refusal sends nothing, so no speed-up starts.
        if (granted) {
            activity.mHandler.sendEmptyMessage(3)
        }
    }
}
