/*
 * Maps the device vendor reported by RomUtils to a fixed three-character code. The four vendor
 * tests run in the listed order, the first match wins, and "000" means none matched.
 */
package unnamed

import com.didichuxing.doraemonkit.util.RomUtils

object RomDetector {

    fun detectRom(): String {
        return when {
            RomUtils.isHuawei() -> "004"
            RomUtils.isXiaomi() -> "003"
            RomUtils.isOppo() -> "001"
            RomUtils.isVivo() -> "002"
            else -> {
                "000"
            }
        }
    }
}
