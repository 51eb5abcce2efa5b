/*
 * A row of table search_log_info, where searchStr is @Ignore, so it stays in memory and is never
 * stored.
 */
package com.jallenia.accelerator.db

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "search_log_info")
data class SearchLogBean(
    @PrimaryKey
    var id: Long? = null,
    var date: Long,
    var body: String
) {
    @Ignore
    var searchStr: String = ""
}
