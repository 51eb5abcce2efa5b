package com.jallenia.accelerator

import android.app.Application
import androidx.room.Room
import com.jallenia.accelerator.db.BrowseDatabase
import com.jallenia.ad.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DatabaseHolder
import unnamed.ToastUtil
import unnamed.UpdateGameCategoryTask
import unnamed.UpdateGameCoroutine

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // The key-value store lives in the ad module's utilities, which need the app first.
        Utils.init(this)
        com.didichuxing.doraemonkit.util.Utils.init(this)
        ToastUtil.init(this)
        DatabaseHolder.instance.database =
            Room.databaseBuilder(this, BrowseDatabase::class.java, DatabaseHolder.instance.dbName).build()
        // The game lists read the local tables, which follow the backend's categories and games.
        CoroutineScope(Dispatchers.IO).launch {
            UpdateGameCategoryTask().invoke(this)
            UpdateGameCoroutine().run()
        }
    }
}
