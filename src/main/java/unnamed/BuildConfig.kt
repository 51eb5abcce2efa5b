package unnamed

/**
 * The build's settings. The backend's base URL is a setting: the system property
 * accelerator.baseUrl, which the start command and the tests point at this machine.
 */
object BuildConfig {
    const val channel = "001"
    const val version = "1.0.0"
    val baseUrl: String
        get() = System.getProperty("accelerator.baseUrl", "http://127.0.0.1:8080/")
}
