/*
 * Syncs the local game table with the server. It sends the first stored game's id as lastId and
 * bulk-inserts whatever games the response returns.
 */
package unnamed

import com.jallenia.accelerator.net.getApi

//更新列表
class UpdateGameCoroutine {
    suspend fun run() {
        val results = DatabaseHolder.instance.database.gameDao().getAll()
        // The newest stored id is sent as lastId; with an empty table the server gets -1.
        var lastId = if (results.isNotEmpty()) {
            results[0].id
        } else {
            -1
        }
        runCatching {
            val map: HashMap<String, String> = HashMap()
            map["lastId"] = lastId.toString()
            getApi().updateGames(map)
        }.onSuccess { baseResponse ->
            try {
                // Non-200 codes and empty data leave the database unchanged. Request failures are
                // ignored because only onSuccess is handled.
                if (baseResponse.code == 200) {
                    val newGames = baseResponse.data
                    if (!newGames.isNullOrEmpty()) {
                        // 有新数据时写入数据库
                        DatabaseHolder.instance.database.gameDao().insertAll(*newGames.toTypedArray())
                    }
                }
            } catch (e: Exception) {
                // Database errors are printed and not rethrown.
                e.printStackTrace()
            }
        }
    }
}
