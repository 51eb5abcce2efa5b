package unnamed

import com.jallenia.ad.util.MMKVUtil
import java.util.UUID

/**
 * The ids the app sends for this device: its own UUID, made once and kept, and the advertising id
 * (OAID) once one has been saved.
 */
object DeviceIds {
    var isInitialized = false
    var helper: AdHelper? = null

    val deviceId: String
        get() {
            // An empty stored value means no id yet. A random UUID is then made and saved, so
            // every later read returns that same id.
            var id = MMKVUtil.get("DEVICES_ID_UUID", "").toString()
            if (id.isEmpty()) {
                id = UUID.randomUUID().toString()
                MMKVUtil.save("DEVICES_ID_UUID", id)
            }
            return id
        }

    /**
     * Empty until an OAID has been saved.
     */
    fun oaidSafe() = MMKVUtil.get("appOaid", "").toString()
}
