/*
 * Resumes a suspended caller with the OAID that the listener receives. A non-empty value is first
 * logged with the milliseconds since startTime and saved under "appOaid". A null or empty value is
 * passed on without being saved. A continuation can be resumed only once, so the listener must
 * fire only once.
 */
package unnamed

import android.util.Log
import com.jallenia.ad.util.MMKVUtil
import com.umeng.commonsdk.listener.OnGetOaidListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class OaidContinuationCallback(
    private val startTime: Long,
    private val continuation: Continuation<String?>
) : OnGetOaidListener {

    override fun onGetOaid(oaid: String?) {
        if (!oaid.isNullOrEmpty()) {
            val elapsed = " ，时长： " + (System.currentTimeMillis() - (startTime)) + " ms."
            Log.println(Log.ERROR, LogTagHelper.buildTag(""), "xcy-oaid:" + oaid + elapsed)
            MMKVUtil.save("appOaid",oaid)
        }
        continuation.resume(oaid)
    }
}
