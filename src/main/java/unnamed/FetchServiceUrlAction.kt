/*
 * When invoked, hands the callback a service URL built from AppConfig.aliasCode, read at call
 * time.
 */
package unnamed

class FetchServiceUrlAction(
    private val callback: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        callback("http://support.example/service?appId=225&aliasCode=${AppConfig.aliasCode}")
    }
}
