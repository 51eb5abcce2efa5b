/*
 * Holds one video type entry: its id, name, enName and url, all reassignable.
 */
package com.jallenia.tools.wallpaper

data class VideoTypeItemBean(
    var enName: String,
    var id: Int,
    var name: String,
    var url: String
)
