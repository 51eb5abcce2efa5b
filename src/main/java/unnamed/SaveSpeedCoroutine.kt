package unnamed

import com.jallenia.accelerator.db.BrowseDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * 以当前时间插入一条记录
 */
suspend fun CoroutineScope.saveSpeed(
    packageName: String,
) {
    // Throws if the database has not been set up yet.
    val database: BrowseDatabase = DatabaseHolder.instance.database
    // The id is passed as null, and the time is taken at insertion.
    database.speedLogDao().insertLogs(
        PlayRecord(
            null, System.currentTimeMillis(), packageName
        )
    )
}
