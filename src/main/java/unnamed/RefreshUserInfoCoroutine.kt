/*
 * Requests the current user's info, keeps the cached token on the response and saves the result
 * through UserManager. It posts an AppChangedDataEvent when the user is VIP now but was not
 * before. Request errors are dropped silently.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.net.getApi

//刷新用户信息协程
class RefreshUserInfoCoroutine(private val userManager: UserManager) {
    suspend fun run() {
        runCatching {
            val map: HashMap<String, String> = HashMap()
            getApi().userInfo(map)
        }.onSuccess { baseResponse ->
            val cachedUser = userManager.userBean
            try {
                if (baseResponse.code == 200) {
                    if (baseResponse.data != null) {
                        //赋值原来的Token
                        baseResponse.data!!.token = cachedUser!!.token
                        if (baseResponse.data!!.isVip == 1) {
                            if (!userManager.wasVip()) {
                                EventBus.getDefault().post(AppChangedDataEvent(true))
                            }
                        }
                        userManager.save(baseResponse.data!!)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
