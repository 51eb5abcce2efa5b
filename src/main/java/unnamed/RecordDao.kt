/*
 * Room access to game_category: a batch insert, plus full reads in table order or by descending
 * id.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/** The game_category table. */
@Dao
interface RecordDao {
    /**
     * A duplicate id aborts the insert, because no conflict strategy is given.
     */
    @Insert
    fun insert(vararg gameTypeBeans: GameTypeBean)

    @Query("SELECT * FROM game_category")
    fun getAll(): ArrayList<GameTypeBean>

    @Query("select * from game_category ORDER BY id DESC")
    fun getAllOrderByIdDesc(): ArrayList<GameTypeBean>
}
