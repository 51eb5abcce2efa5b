/*
 * Fetches up to 100 type-2 game records from the API, turns each record into an icon-and-name
 * bean, appends the beans to the shared list and posts that list to the LiveData. Any failure only
 * shows a toast. The toast uses the server message when there is one and a fixed network or server
 * text otherwise.
 */
package unnamed

import android.text.TextUtils
import com.jallenia.accelerator.bean.ComingSoonBean
import com.jallenia.accelerator.net.Result
import com.jallenia.accelerator.net.execute
import com.jallenia.accelerator.net.getApi
import androidx.lifecycle.MutableLiveData

class ComingSoonListLoader(
    private val comingSoonLiveData : MutableLiveData<MutableList<ComingSoonBean>>,
    private val comingSoonBeanList : MutableList<ComingSoonBean>
) {
    // 协程：加载列表
    suspend fun load() {
        runCatching {
            val map = HashMap<String, String>()
            map["type"] = "2"
            map["pageSize"] = "100"
            execute {
                getApi().getGameList(map)
            }
        }.onSuccess { result ->
            when (result) {
                // 请求成功
                is Result.Success -> {
                    val page = result.data
                    // A null page or null list adds nothing, but the list is still posted.
                    for (record in page?.list.orEmpty()){
                        val comingSoonBean = ComingSoonBean(record.icon, record.name)
                        comingSoonBeanList.add(comingSoonBean)
                    }
                    // postValue works from a background thread. The list is appended to and never
                    // cleared, so repeated loads accumulate duplicate entries.
                    comingSoonLiveData.postValue(comingSoonBeanList)
                }
                // 请求失败
                is Result.Failure -> {
                    if (!TextUtils.isEmpty(result.errorMsg)) {
                        ToastUtil.show(result.errorMsg)
                    } else {
                        ToastUtil.show("请求失败，服务器异常")
                    }
                }
                else -> {
                    ToastUtil.show("请求失败，请检查网络")
                }
            }
        }.onFailure {
            ToastUtil.show("请求失败，请检查网络")
        }
    }
}
