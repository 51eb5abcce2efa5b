/*
 * Fetches game categories newer than the highest stored id and inserts them into the local
 * database.
 */
package unnamed

import com.jallenia.accelerator.net.api
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

/**
 * 更新游戏分类
 */
class UpdateGameCategoryTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Rows come ordered by id descending, so the first row holds the highest id; for example,
        // ids 7, 5, 2 give lastId 7.
        val categories = DatabaseHolder.instance.database.gameCategoryDao().getAllOrderByIdDesc()
        // -1 is sent when the table is empty; otherwise lastId is the highest stored id.
        var lastId = -1
        if (categories.isNotEmpty()) {
            lastId = categories[0].id
        }
        // A failed request is swallowed here and leaves the table unchanged.
        runCatching {
            val params = HashMap<String, String>()
            params["lastId"] = lastId.toString()
            api.updateCategory(params)
        }.onSuccess { response ->
            try {
                // Rows are inserted only for code 200 with a non-empty list.
                if (response.code == 200 && !response.data.isNullOrEmpty()) {
                    val data = response.data!!
                    DatabaseHolder.instance.database.gameCategoryDao().insert(*data.toTypedArray())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
