/*
 * Room DAO over search_log_info: varargs insert and update, newest-first reads by date, and
 * deletes by exact body or of every row.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.jallenia.accelerator.db.SearchLogBean

import java.util.ArrayList

@Dao
interface SearchLogDao {

    /**
     * Room's default conflict strategy aborts, so inserting an existing primary key throws.
     */
    @Insert
    fun insertSearchLogs(vararg logs: SearchLogBean)

    @Update
    fun updateSearchLogs(vararg logs: SearchLogBean)

    /**
     * size caps the rows returned; in SQLite a negative LIMIT means no cap.
     */
    @Query("select * from search_log_info ORDER BY date DESC LIMIT :size")
    fun getRecentLogs(size: Int): ArrayList<SearchLogBean>

    @Query("DELETE FROM search_log_info WHERE body=:body")
    fun deleteByBody(body: String)

    @Query("select count(*) FROM search_log_info WHERE body==:body")
    fun countByBody(body:String) : Int

    @Query("DELETE FROM search_log_info")
    fun deleteAll()

}
