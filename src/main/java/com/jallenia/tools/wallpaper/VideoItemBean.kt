package com.jallenia.tools.wallpaper

/**
 * 视频实体
 */
data class VideoItemBean (
    var videoClassId:String,
    var id:Int,
    var name:String,
    var coverUrl : String,
    var videoUrl : String,
    var like_num:String,
    var position : Int = -1,

)
