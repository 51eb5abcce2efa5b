package unnamed

import android.app.Application
import com.umeng.commonsdk.UMConfigure

/**
 * Starts the third-party SDKs, which may run only once the privacy policy is agreed.
 */
class SdkInitializer private constructor() {
    var initialized = false
        private set

    fun initialize(app: Application, from: String) {
        // The flag is set before the SDK calls, so a throwing init is never retried.
        if (initialized) return
        initialized = true
        UMConfigure.submitPolicyGrantResult(app, true)
        UMConfigure.init(app, UMConfigure.DEVICE_TYPE_PHONE, null)
    }

    companion object {
        val instance by lazy { SdkInitializer() }
    }
}
