package unnamed

/**
 * The splash's side of the start-up set-up that AdHelper runs.
 */
interface InitCallback {
    /**
     * The interface fixes no call order. AdHelper's code decides when each step runs.
     */
    fun initConfig()
    fun trackLaunchEvent()
    fun sendPolicyCheckDelayed()
    fun waitForNetworkThenLoad()
}
