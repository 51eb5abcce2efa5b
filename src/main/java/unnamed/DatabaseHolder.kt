/*
 * Lazily created, synchronized singleton holding the BrowseDatabase and its file name.
 */
package unnamed

import com.jallenia.accelerator.db.BrowseDatabase

class DatabaseHolder private constructor() {

    companion object {

        /** 单例*/
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DatabaseHolder()
        }

    }

    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var database:BrowseDatabase

    val dbName = "accelerator.db"
}
