/*
 * Wraps a mutable ArrayList of VideoTypeItemBean entries under records.
 */
package com.jallenia.tools.wallpaper

data class VideoTypeBean(
    var records: ArrayList<VideoTypeItemBean>
)
