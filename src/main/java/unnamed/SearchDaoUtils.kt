package unnamed

import com.jallenia.accelerator.db.SearchLogBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

suspend fun SearchLogBean.saveInputLog() {
    // A new entry (null id) replaces any older row with the same body, so each body is kept once.
    // A row with an id is updated in place.
    if (id == null) {
        if (DatabaseHolder.instance.database.searchLogDao().countByBody(body) > 0) {
            DatabaseHolder.instance.database.searchLogDao().deleteByBody(body)
        }
        DatabaseHolder.instance.database.searchLogDao().insertSearchLogs(this)
    } else {
        DatabaseHolder.instance.database.searchLogDao().updateSearchLogs(this)
    }
}

/** Room's serial executor, so the search history's saves, deletes and reads run in the order asked. */
private fun searchLogScope() =
    CoroutineScope(DatabaseHolder.instance.database.transactionExecutor.asCoroutineDispatcher())

/** Saves a searched word to the history, off the main thread. */
fun saveSearchLog(bean: SearchLogBean) {
    searchLogScope().launch { bean.saveInputLog() }
}

/** Hands the newest [size] rows of the history to [callback], on a background thread. */
fun loadSearchResultsAsync(size: Int, callback: (List<SearchLogBean>) -> Unit) {
    searchLogScope().launch { callback(DatabaseHolder.instance.database.searchLogDao().getRecentLogs(size)) }
}

/** Clears the search history, off the main thread. */
fun deleteSearchLogs() {
    searchLogScope().launch { DatabaseHolder.instance.database.searchLogDao().deleteAll() }
}
