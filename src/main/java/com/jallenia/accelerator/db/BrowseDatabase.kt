package com.jallenia.accelerator.db

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.BrowseBean
import unnamed.BrowseDao
import unnamed.GameDao
import unnamed.HistoryBean
import unnamed.HistoryDao
import unnamed.SearchLogDao

/**
 * Any change to these entities or their columns needs a higher version and a migration, or opening
 * an existing database fails.
 */
@Database(
    entities = [SearchLogBean::class, GameBean::class, BrowseBean::class, HistoryBean::class],
    version = 1
)
abstract class BrowseDatabase : RoomDatabase() {
    abstract fun searchLogDao():SearchLogDao
    abstract fun gameDao():GameDao
    abstract fun browseDao():BrowseDao
    abstract fun historyDao():HistoryDao

}
