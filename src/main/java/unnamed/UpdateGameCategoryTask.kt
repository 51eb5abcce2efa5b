package unnamed

import com.jallenia.accelerator.net.api
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

/**
 * 更新游戏分类
 */
class UpdateGameCategoryTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val arrayList = DatabaseHolder.instance.database!!.gameCategoryDao().getAllOrderByIdDesc()
        // -1 is sent when the table is empty; otherwise lastId is the highest stored id.
        var lastId = -1
        if (arrayList.isNotEmpty()) {
            lastId = arrayList[0].id
        }
        runCatching {
            val paramsProvider = HashMap<String, String>()
            paramsProvider["lastId"] = lastId.toString()
            api.updateCategory(paramsProvider)
        }.onSuccess { response ->
            try {
                // Only a 200 code with a non-empty list is inserted; a failed request is dropped
                // silently.
                if (response.code == 200 && !response.data.isNullOrEmpty()) {
                    val data = response.data!!
                    DatabaseHolder.instance.database!!.gameCategoryDao().insert(*data.toTypedArray())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
