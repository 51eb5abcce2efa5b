package unnamed

/** When the current foreground session began; the app's use time is summed from it. */
object UseTimeRecord {
    /**
     * Set when the object is first accessed, not when the app starts.
     */
    var startTime = System.currentTimeMillis()
}
