package unnamed

import com.google.gson.Gson
import com.jallenia.accelerator.bean.UserBean
import com.jallenia.accelerator.event.UserUpdate
import com.jallenia.ad.util.MMKVUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The signed-in user, kept in the key-value store so that it outlives a restart; every read goes
 * to the store.
 */
class UserManager private constructor() {

    /** A fresh copy of the stored user, or null while nobody is signed in. */
    val userBean: UserBean?
        get() = Gson().fromJson(MMKVUtil.get(USER_KEY, "") as String, UserBean::class.java)

    /** Empty while nobody is signed in. */
    val token: String get() = userBean?.token ?: ""
    /**
     * Each getter reparses the stored JSON, so reading several fields parses it several times.
     */
    val nickname: String? get() = userBean?.nickname
    val avatar: String? get() = userBean?.headImgUrl
    val mobile: String? get() = userBean?.mobile

    fun isLogin() = token.isNotEmpty()

    /**
     * isVip must be exactly 1; any other value, or no user, counts as not VIP.
     */
    fun isVip() = userBean?.isVip == 1

    /** Whether the stored user was VIP before the answer being applied now. */
    fun wasVip() = isVip()

    /** VIP users see no ads. */
    fun isAdFree() = isVip()

    fun save(user: UserBean?) {
        // A null user is saved as an empty string rather than removing the key.
        MMKVUtil.save(USER_KEY, if (user == null) "" else Gson().toJson(user))
    }

    fun logout() = save(null)

    /** Reads the user again from center/userInfo, then tells the screens through UserUpdate. */
    fun updateUserInfo() {
        // Checked before launching, so a signed-out user causes no request and no UserUpdate.
        if (!isLogin()) return
        CoroutineScope(Dispatchers.IO).launch {
            RefreshUserInfoCoroutine(this@UserManager).run()
            // Posted from the IO thread after the refresh returns.
            EventBus.getDefault().post(UserUpdate(0))
        }
    }

    companion object {
        private const val USER_KEY = "USER_INFO"

        val instance by lazy { UserManager() }
    }
}
