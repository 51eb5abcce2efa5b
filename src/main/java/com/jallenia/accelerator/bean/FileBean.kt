/*
 * Holds one file's metadata as a mutable record that can be passed between Android components as a
 * Parcelable, and can fill in its own MD5 on request.
 */
package com.jallenia.accelerator.bean

import android.os.Parcelable
import android.text.TextUtils
import kotlinx.parcelize.Parcelize
import unnamed.FileMd5Util

@Parcelize
data class FileBean(
    var videoId: Int = 0,
    var isSelect: Boolean = false,
    var fileName: String  = "",
    var filePath: String  = "",
    var fileType: FileType = FileType.other,
    var fileSize: Long = 0,
    var childCount: Int = 0,
    //apk文件专用，名字
    var apkName: String  = "",
    //应用包名
    var apkPackageName: String  = "",
    //应用图标
    var appIcoPath: String = "",
    //文件创建日期
    var fileCreationDate: Long = 0,
    //音频文件的时长
    var mp3Duration: String? = "",
    //音频文件的专辑
    var mp3AlbumName: String? = "",
    var md5: String? = "",
    var state: String = "1",
    var version: String = "",
):Parcelable {

    /**
     * The md5 field keeps its previous value when filePath is empty.
     */
    fun startFileMd5() {
        if (!TextUtils.isEmpty(filePath)) {
            md5 = FileMd5Util.getFileMd5(filePath)
        }
    }

}
