/*
 * Holds a nullable activity and ad bridge in two mutable fields, both initially null.
 */
package unnamed

import com.jallenia.ad.SQAdBridge
import com.jallenia.startover_lib.base.StartoverBaseActivity

class ActivityHolder {
     @JvmField
     var activity: StartoverBaseActivity? = null

     @JvmField
     var adBridge: SQAdBridge? = null
}
