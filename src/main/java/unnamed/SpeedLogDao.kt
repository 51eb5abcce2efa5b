/*
 * Room DAO that inserts PlayRecord rows and reads the ten newest whose pkgName matches a LIKE
 * pattern.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SpeedLogDao {

    @Insert
    fun insertLogs(vararg speedLog: PlayRecord)

    @Query("select * from speed_log_info WHERE pkgName LIKE :body ORDER BY date DESC LIMIT 10")
    fun queryRecent(body: String): ArrayList<PlayRecord>
}
