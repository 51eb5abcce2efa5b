/*
 * Looks up stored games whose name contains the keyword. It marks each game as installed or not,
 * and flags it when its newest speed log falls on today. The list is then passed to the callback
 * on the main dispatcher.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import com.jallenia.accelerator.db.GameBean
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchBodyCoroutine(
    private val keyword: String,
    private val callback: (List<GameBean>) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val appDatabase = DatabaseHolder.instance.database
        val gameDao = appDatabase.gameDao()
        // The % on both sides asks for a substring match, e.g. "war" becomes "%war%".
        val searchResults = gameDao.searchByNameLike("%$keyword%")
        val games: MutableList<GameBean> = mutableListOf()
        if (searchResults.isNotEmpty()) {
            searchResults.forEach { result ->
                if (!GameListLoader.typeNames.containsKey(result.categoryId)) {
                    val name = GameListLoader.typeNames[result.categoryId]
                    if (!TextUtils.isEmpty(name)) {
                        name!!
                    }
                }

                // Trimming first means the install check and the log query both use the bare
                // package name.
                result.packageName = result.packageName.trim()
                result.selected = InstalledAppManager.getInstance().isInstalled(result.packageName)

                val latestRecords = DatabaseHolder.instance
                    .database.speedLogDao()
                    .queryRecent(result.packageName)

                if (latestRecords.isNotEmpty()) {
                    // Only the first record returned is compared, and pinned is left unchanged
                    // when there are no records.
                    result.pinned = isPlayedToday(latestRecords[0].date)
                }

                games.add(result)
            }
        }
        Log.d("搜索${keyword}内容----》${games.size}", "content")

        // The callback runs even when the list is empty.
        withContext(Dispatchers.Main) {
            callback(games)
        }
    }

    /**
     * Compares year and day of year in the default time zone, so a log from 23:59 yesterday gives
     * false.
     */
    private fun isPlayedToday(timestamp: Long): Boolean {
        val today = Calendar.getInstance()
        val played = Calendar.getInstance().apply {
            clear()
            time = Date(timestamp)
        }
        return today.get(Calendar.YEAR) == played.get(Calendar.YEAR) &&
            today.get(Calendar.DAY_OF_YEAR) == played.get(Calendar.DAY_OF_YEAR)
    }
}
