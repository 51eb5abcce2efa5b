package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/** A game category, as game/updateCategory sends it and the game_category table keeps it. */
@Entity(tableName = "game_category")
data class GameTypeBean(
    @PrimaryKey
    val id: Int,
    val name: String,
    @SerializedName("create_time")
    @ColumnInfo(name = "create_time") val createTime: String?,
    @SerializedName("update_time")
    @ColumnInfo(name = "update_time") val updateTime: String?
)
