package unnamed

import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.net.getApi

//刷新用户信息协程
class RefreshUserInfoCoroutine(private val userManager: UserManager) {
    suspend fun run() {
        runCatching {
            val map: MutableMap<String, String> = HashMap()
            getApi().userInfo(map)
        }.onSuccess { baseResponse ->
            val mUserBean = userManager.currentUser
            try {
                if (baseResponse.code == 200) {
                    if (baseResponse.data != null) {
                        //赋值原来的Token
                        baseResponse.data!!.token = mUserBean!!.token
                        // The event is posted only when the user turns VIP now and was not VIP
                        // before; the stored user is updated either way.
                        if (baseResponse.data!!.isVip == 1) {
                            if (!userManager.wasVip()) {
                                EventDispatcher.getDefault().post(AppChangedDataEvent(true))
                            }
                        }
                        userManager.updateUser(baseResponse.data!!)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
