/*
 * A suspend call object that sends params to the mobile register endpoint; PostMobileLoginTask
 * passes it to execute.
 */
package unnamed

import com.jallenia.accelerator.bean.UserBean
import com.jallenia.accelerator.net.BaseResponse
import com.jallenia.accelerator.net.api
import java.util.HashMap

class RegisterByMobileRequest(val params: HashMap<String, String>) : suspend () -> BaseResponse<UserBean> {
    override suspend fun invoke(): BaseResponse<UserBean> {
        return api.doRegisterByMobile(params)
    }
}
