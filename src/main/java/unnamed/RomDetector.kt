package unnamed

object RomDetector {

    val tipShower = SettingsTipInjector

    fun detectRom(): String {
        return when {
            // Checks run in this order and the first match wins, so a device matching more than
            // one name gets the earlier code.
            isRom("EMUI") -> "004"
            isRom("MIUI") -> "003"
            isRom("OPPO") -> "001"
            isRom("VIVO") -> "002"
            else -> {
                "000"
            }
        }
    }
}
