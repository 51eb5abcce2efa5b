/*
 * Builds the game lists the UI shows from the local database. Each load runs on a fresh IO
 * coroutine and reads the game rows. It fills the shared typeNames cache on first use and changes
 * every row in place before the list goes to the callback on the main thread. The row pass trims
 * the package name, marks a game selected when its package is installed, and marks it pinned when
 * its first recent play record falls on the current local day. getAllCategory and searchGames use
 * the same IO-to-Main hand-off, and only searchGames returns its Job.
 */
package unnamed

import android.text.TextUtils
import com.jallenia.accelerator.db.GameBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

object GameListLoader {

    /**
     * Maps category id to name and is filled once from the game_category table. Rows with an
     * empty name are skipped, so a table with no usable names leaves it empty and it is rebuilt on
     * the next call.
     */
    val typeNames: ConcurrentHashMap<Int, String> = ConcurrentHashMap()

    /**
     * A type of -1 loads every game, and any other value loads the games of that category. No Job
     * is returned, so the caller cannot cancel the load.
     */
    fun loadGameList(type: Int, callback: (List<GameBean>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val beans = if (type == -1) {
                DatabaseHolder.instance.database!!.gameDao().getAll()
            } else {
                DatabaseHolder.instance.database!!.gameDao().getByType(type)
            }
            // 首次使用时缓存类型名称
            if (typeNames.isEmpty()) {
                // Two loads started together can both see an empty map and both fill it. Each
                // writes the same id-to-name pairs from the same table, and ConcurrentHashMap
                // keeps the concurrent puts consistent.
                val categories = DatabaseHolder.instance.database!!.gameCategoryDao().getAll()
                if (categories.isNotEmpty()) {
                    for (category in categories) {
                        if (!TextUtils.isEmpty(category.name)) {
                            typeNames[category.id] = category.name
                        }
                    }
                }
            }

            val gameList: MutableList<GameBean> = ArrayList<GameBean>()
            if (beans.isNotEmpty()) {
                for (bean in beans) {
                    if (!typeNames.containsKey(bean.categoryId)) {
                        val typeName = typeNames[bean.categoryId]
                        if (!TextUtils.isEmpty(typeName)) {
                            typeName!!
                        }
                    }
                    // The name is trimmed before the installed check and the play-record query, so
                    // both look up the package name without surrounding whitespace. The change is
                    // written onto the bean itself.
                    bean.packageName = bean.packageName.trim()
                    bean.selected = InstalledAppManager.getInstance().isInstalled(bean.packageName)

                    // Only the first record returned is compared with today. A game with no
                    // records keeps whatever pinned value the bean already had.
                    val browseBeans: List<PlayRecord> =
                        DatabaseHolder.instance.database!!.speedLogDao().queryRecent(bean.packageName)
                    if (browseBeans.isNotEmpty()) {
                        var pinned = false
                        val time = browseBeans[0].date
                        val now: Calendar = Calendar.getInstance()
                        val visitDay: Calendar = Calendar.getInstance()
                        // now and visitDay both use the default time zone, so "today" means the
                        // device's local day. setTime then sets the calendar from the record's
                        // millisecond timestamp.
                        visitDay.clear()
                        visitDay.setTime(Date(time))
                        // Pinned when that visit was today.
                        pinned = now.get(Calendar.YEAR) == visitDay.get(Calendar.YEAR) &&
                            now.get(Calendar.DAY_OF_YEAR) == visitDay.get(Calendar.DAY_OF_YEAR)
                        // For example, a record at 09:00 today checked at 23:00 matches both year
                        // and day of year, so the game is pinned. A record from 31 December
                        // checked on 1 January differs in year, so it is not.
                        bean.pinned = pinned
                    }
                    gameList.add(bean)
                }
            }
            // When the query returns no rows, the callback still runs and receives an empty list.
            withContext(Dispatchers.Main) {
                callback.invoke(gameList)
            }
        }
    }

    /**
     * Same pipeline as loadGameList for one page of 50 games from offset page: every game when type
     * is -1, otherwise the games of category type.
     */
    fun loadGameListPage(type: Int, page: Int, callback: (List<GameBean>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val beans = if (type == -1) {
                DatabaseHolder.instance.database!!.gameDao().getPage(page)
            } else {
                DatabaseHolder.instance.database!!.gameDao().getPageByCategory(type, page)
            }
            // 首次使用时缓存类型名称
            if (typeNames.isEmpty()) {
                val categories = DatabaseHolder.instance.database!!.gameCategoryDao().getAll()
                if (categories.isNotEmpty()) {
                    for (category in categories) {
                        if (!TextUtils.isEmpty(category.name)) {
                            typeNames[category.id] = category.name
                        }
                    }
                }
            }
            val gameList: MutableList<GameBean> = ArrayList<GameBean>()
            if (beans.isNotEmpty()) {
                for (bean in beans) {
                    if (!typeNames.containsKey(bean.categoryId)) {
                        val typeName = typeNames[bean.categoryId]
                        if (!TextUtils.isEmpty(typeName)) {
                            typeName!!
                        }
                    }
                    bean.packageName = bean.packageName.trim()
                    bean.selected = InstalledAppManager.getInstance().isInstalled(bean.packageName)

                    val browseBeans: List<PlayRecord> =
                        DatabaseHolder.instance.database!!.speedLogDao().queryRecent(bean.packageName)
                    if (browseBeans.isNotEmpty()) {
                        var pinned = false
                        val time = browseBeans[0].date
                        val now: Calendar = Calendar.getInstance()
                        val visitDay: Calendar = Calendar.getInstance()
                        visitDay.clear()
                        visitDay.setTime(Date(time))
                        // Same local-day rule as loadGameList: a record from 23:30 yesterday does
                        // not pin the game, even a few minutes after midnight.
                        pinned = now.get(Calendar.YEAR) == visitDay.get(Calendar.YEAR) &&
                            now.get(Calendar.DAY_OF_YEAR) == visitDay.get(Calendar.DAY_OF_YEAR)
                        bean.pinned = pinned
                    }
                    gameList.add(bean)
                }
            }
            // When the page query returns no rows, the callback receives an empty list.
            withContext(Dispatchers.Main) {
                callback.invoke(gameList)
            }
        }
    }

    /** The categories of the game_category table as tabs, none selected, handed back on Main. */
    fun getAllCategory(callback: (List<Category>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // Categories keep the order the DAO returns them in. Unlike typeNames, categories with
            // empty names are kept here.
            val categories = DatabaseHolder.instance.database.gameCategoryDao().getAll().map { Category(it.id, it.name) }
            withContext(Dispatchers.Main) {
                callback.invoke(categories)
            }
        }
    }

    /** Looks games up by name in the game table; the returned job can be cancelled. */
    fun searchGames(keyword: String, callback: (List<GameBean>) -> Unit): Job =
        CoroutineScope(Dispatchers.IO).launch { SearchBodyCoroutine(keyword, callback).invoke(this) }
}
