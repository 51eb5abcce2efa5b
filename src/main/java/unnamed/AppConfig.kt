package unnamed

/**
 * The app's channel and version as the screens read them; one channel code names the build for
 * ads, agreements and the game scan.
 */
object AppConfig {
    /**
     * Mutable. appCode and aliasCode read it on each access, so they follow any change.
     */
    var channelId = BuildConfig.channel
    val appCode get() = channelId
    val aliasCode get() = channelId
    const val versionName = BuildConfig.version
    const val versionLabel = "正式版"
}
