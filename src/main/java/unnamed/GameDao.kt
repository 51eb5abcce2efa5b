package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jallenia.accelerator.db.GameBean

/** The game table. */
@Dao
interface GameDao {
    /** A game sent again replaces the stored row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg games: GameBean)

    /** Newest first, so the first row's id is where the next sync goes on from. */
    @Query("select * from game ORDER BY id DESC")
    fun getAll(): List<GameBean>

    /**
     * This matches region, not category_id, and rows come oldest id first, the reverse of getAll.
     */
    @Query("select * from game WHERE region = :type ORDER BY id")
    fun getByType(type: Int): List<GameBean>

    /**
     * The pattern is used as given, so a caller must add its own % wildcards. Without them only
     * whole names match, and SQLite's LIKE ignores ASCII case.
     */
    @Query("select * from game WHERE name LIKE :name ORDER BY id")
    fun searchByNameLike(name: String): List<GameBean>

    /** 50 games from offset, all categories. */
    @Query("select * from game ORDER BY id LIMIT 50 OFFSET :offset")
    fun getPage(offset: Int): List<GameBean>

    /** 50 games of one category from offset. */
    @Query("select * from game WHERE category_id = :categoryId ORDER BY id LIMIT 50 OFFSET :offset")
    fun getPageByCategory(categoryId: Int, offset: Int): List<GameBean>
}
