package unnamed

import android.app.Dialog
import com.jallenia.accelerator.ui.activity.SpeedActivity

/** The READ_PHONE_STATE request's answer in SpeedActivity: the note is closed and the game opened either way. */
class PermissionRequestCallback(private val dialog: Dialog, private val activity: SpeedActivity) : (Int) -> Unit {

    /**
     * permissionState is not read, so a denial still closes the note and opens the game.
     */
    override fun invoke(permissionState: Int) {
        dialog.dismiss()
        activity.openGameIfNeeded()
    }
}
