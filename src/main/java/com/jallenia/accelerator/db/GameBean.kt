/*
 * Describes a game as a row of the Room table game, as a Gson-mapped JSON object and as a
 * Parcelable. Fields marked @Ignore are display state only, and getTagList builds a short tag list
 * from desc and caches it in tags.
 */
package com.jallenia.accelerator.db

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "game")
data class GameBean(
    @PrimaryKey
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "name")
    @ColumnInfo(name = "name") val name: String,
    @SerializedName(value = "icon")
    @ColumnInfo(name = "icon") val icon: String,
    @SerializedName(value = "package_name")
    @ColumnInfo(name = "package_name") var packageName: String,
    @SerializedName(value = "region")
    @ColumnInfo(name = "region") val region: Int,
    @SerializedName(value = "desc")
    @ColumnInfo(name = "desc") val desc: String,
    @SerializedName(value = "category_id")
    @ColumnInfo(name = "category_id") val categoryId: Int,
    @SerializedName(value = "create_time")
    @ColumnInfo(name = "create_time") val createTime: String?,
    @SerializedName(value = "update_time")
    @ColumnInfo(name = "update_time") val updateTime: String?
) : Parcelable {
    /**
     * Fields must be read in the same order and with the same types that writeToParcel writes
     * them, and only the two time strings may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(packageName)
        parcel.writeInt(region)
        parcel.writeString(desc)
        parcel.writeInt(categoryId)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Ignore
    var selected: Boolean = false

    @Ignore
    var pinned: Boolean = false

    @Ignore
    val tags: ArrayList<String> = ArrayList()

    // 由 desc 按逗号拆分出标签，标签数与总长度受限，结果缓存在 tags 中
    fun getTagList(): ArrayList<String> {
        // The cache test is tags.isEmpty(), so if the first piece alone is longer than 10
        // characters, the split runs again on every call and still returns an empty list.
        if (!TextUtils.isEmpty(desc) && tags.isEmpty()) {
            ArrayList(desc.split(",")).let {
                var index = 0
                for (str in it) {
                    // The size check runs before each add, so as many as four tags can be kept.
                    if (tags.size > 3)
                        break
                    index += str.length
                    // index counts the lengths of the pieces so far, without commas; for example,
                    // "fast,low ping,asia" keeps "fast" (4) and then stops at "low ping" (12 >
                    // 10).
                    if (index > 10)
                        break
                    tags.add(str)
                }
            }
        }
        return tags
    }

    companion object CREATOR : Parcelable.Creator<GameBean> {
        override fun createFromParcel(parcel: Parcel): GameBean {
            return GameBean(parcel)
        }

        override fun newArray(size: Int): Array<GameBean?> {
            return arrayOfNulls(size)
        }
    }
}
