package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SpeedLogDao {

    @Insert
    fun insertLogs(vararg speedLog: PlayRecord)

    /**
     * pkgName is matched with LIKE, so callers add % wildcards; newest ten rows.
     */
    @Query("select * from speed_log_info WHERE pkgName LIKE :pkgName ORDER BY date DESC LIMIT 10")
    fun queryRecent(pkgName: String): ArrayList<PlayRecord>
}
