package unnamed

class FetchServiceUrlAction(
    private val callback: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        val defaultUrl =
            "http://support.example/service?appId=225&aliasCode=${AppConfig.aliasCode}"
        // The URL is built on each call, so current aliasCode is used.
        callback(defaultUrl)
    }
}
