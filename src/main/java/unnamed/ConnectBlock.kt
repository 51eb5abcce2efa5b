package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope

/**
 * The ping job that MyVpnService's handler starts: pings [host] [count] times with the system ping
 * and hands the average round trip in ms to [callback], or -1 when no reply came.
 */
class ConnectBlock(
    private val count: Int,
    private val host: String,
    private val callback: (Number) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stays -1 when ping cannot start or its output has no summary line.
        var ping: Number = -1
        try {
            // Blocks this coroutine's thread until ping ends; count sets how many echoes are sent.
            val process = Runtime.getRuntime().exec(arrayOf("ping", "-c", count.toString(), host))
            process.inputStream.bufferedReader().forEachLine { line ->
                // For example "rtt min/avg/max/mdev = 0.031/0.046/0.061/0.012 ms" gives 0.046.
                if (line.contains("min/avg/max")) {
                    ping = line.substringAfter("=").trim().split("/")[1].toFloat()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Called once, after ping's output has closed.
        callback(ping)
    }
}
