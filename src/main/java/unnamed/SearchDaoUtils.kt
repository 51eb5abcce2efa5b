package unnamed

import com.jallenia.accelerator.db.SearchLogBean

suspend fun SearchLogBean.saveInputLog() {
    // A new entry (null id) replaces any older row with the same body, so each body is kept once.
    // A row with an id is updated in place.
    if (id == null) {
        if (DatabaseHolder.get().browseDatabase!!.historyDao().countByBody(body) > 0) {
            DatabaseHolder.get().browseDatabase!!.historyDao().deleteByBody(body)
        }
        DatabaseHolder.get().browseDatabase!!.historyDao().insert(this)
    } else {
        DatabaseHolder.get().browseDatabase!!.historyDao().update(this)
    }
}
