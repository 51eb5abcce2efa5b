package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One speed-up of a game: the speed_log_info table. */
@Entity(tableName = "speed_log_info")
data class PlayRecord(
    @PrimaryKey
    var id: Long? = null,
    var date: Long,
    var pkgName: String
)
