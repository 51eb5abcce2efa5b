/*
 * Saves default ad-switch flags to MMKV, then marks the ad configuration as ready.
 */
package unnamed

import com.jallenia.ad.util.MMKVUtil

internal fun AdHelper.saveAdSwitchDefaults() {
    MMKVUtil.save("businessId", "")
    MMKVUtil.save("blackType", "0")
    MMKVUtil.save("isBlack", "0")
    MMKVUtil.save("compliantAdInit", "1")
    MMKVUtil.save("isCompliant", "0")
    adConfigReady = true
}
