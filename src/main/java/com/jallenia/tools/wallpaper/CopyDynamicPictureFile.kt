/*
 * Copies a file by name from the download manager's download directory to outStr and returns the
 * copy's success.
 */
package com.jallenia.tools.wallpaper

import com.jallenia.tools.util.AriaDownloadManagement
import java.io.File

suspend fun copyDynamicPictureFile(
    fileName: String,
    outStr: String
): Boolean{
    val management = AriaDownloadManagement.getInstance()
    val inStr = management.DOWNLOAD_DIR_PATH + File.separator + fileName
    return WallpaperUtils.copyFile(inStr,outStr)
}
