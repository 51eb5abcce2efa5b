package unnamed

import kotlinx.coroutines.CoroutineScope

/** The packet-loss job that MyVpnService's handler starts: one getNetLoss round, its figure to [backData]. */
class BackDataBlock(private val backData: (String) -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs getNetLoss in the given scope, which hands its figure to backData.
        scope.getNetLoss(backData)
    }
}
