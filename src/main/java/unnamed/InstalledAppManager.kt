package unnamed

import android.content.pm.PackageManager
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.ad.util.Utils
import org.greenrobot.eventbus.EventBus

/**
 * Which games are installed on this device, asked of the package manager; the lists hear when
 * apps are added or removed.
 */
class InstalledAppManager private constructor() {

    fun refresh() {
        // This only posts AppChangedDataEvent(true) on the default EventBus. Nothing is cached, so
        // each isInstalled asks the package manager again.
        EventBus.getDefault().post(AppChangedDataEvent(true))
    }

    /** Whether the game's package is installed. */
    fun isInstalled(packageName: String): Boolean = try {
        Utils.getApp().packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        /**
         * lazy is synchronized by default, so concurrent first calls still create only one
         * instance.
         */
        private val manager by lazy { InstalledAppManager() }

        @JvmStatic
        fun getInstance() = manager
    }
}
