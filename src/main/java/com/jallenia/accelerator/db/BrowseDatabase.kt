/*
 * Declares the Room database over search logs, games, game types and play records at schema
 * version 1, and Room generates the DAO accessors declared below.
 */
package com.jallenia.accelerator.db

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.GameDao
import unnamed.GameTypeBean
import unnamed.PlayRecord
import unnamed.RecordDao
import unnamed.SearchLogDao
import unnamed.SpeedLogDao

@Database(
    entities = [SearchLogBean::class, GameBean::class, GameTypeBean::class, PlayRecord::class],
    version = 1
)
abstract class BrowseDatabase : RoomDatabase() {
    abstract fun gameDao():GameDao
    abstract fun gameCategoryDao():RecordDao
    abstract fun speedLogDao():SpeedLogDao
    abstract fun searchLogDao():SearchLogDao

}
