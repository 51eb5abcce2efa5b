/*
 * Runs one ping asynchronously and scans its output for the packet-loss line. It then passes the
 * extracted text to the callback, or an empty string if no such line appears.
 */
package unnamed

import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.getNetLoss(fn: (result: String) -> Unit) {
    var packetLoss = ""
    val networkCall = async {
        // The host is a setting, accelerator.pingHost, which runs and tests point at this machine.
        return@async Runtime.getRuntime().exec("ping -c 1 " + System.getProperty("accelerator.pingHost", "203.0.113.10"))
    }
    val process = networkCall.await()
    val stdInput = BufferedReader(InputStreamReader(process.inputStream))
    var line: String?
    while (stdInput.readLine().also { line = it } != null) {
        if (line?.contains("packet loss") == true) {
            // For "1 received, 0% packet loss", start skips "received, " (10 characters) and end
            // stops after "%", which gives "0%".
            val start = line!!.indexOf("received") + 10
            val end = line!!.indexOf("%") + 1
            packetLoss = line!!.substring(start, end)
        }

    }
    // The reader and the process are released before the callback runs.
    stdInput.close()
    process.destroy()
    fn.invoke(packetLoss)
}
