/*
 * Gson fills the read-only records list from the JSON field named "records".
 */
package com.jallenia.tools.wallpaper

import com.google.gson.annotations.SerializedName

data class WallpaperListModel(
    @SerializedName("records")
    val records: List<Records>
)
