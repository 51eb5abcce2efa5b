/*
 * Runs WallpaperUtils.setWallpaperImage on the caller's dispatcher, then switches to the main
 * thread to pass backResult a message: failure text for code 0, partial-success text for 2, and an
 * empty string for 1 or any other code.
 */
package com.jallenia.tools.wallpaper

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 suspend fun desktopWallpaperResult(
    context: AppCompatActivity,
    imageBitmap: Bitmap,
    outFile: File,
    type: WallpaperType,
    backResult: (String) -> Unit
) {
    val result = WallpaperUtils.setWallpaperImage(context, imageBitmap, outFile, type)
    withContext(Dispatchers.Main) {
        backResult(
            when (result) {
                0 -> "桌面壁纸设置失败！"
                2 -> "桌面壁纸部分设置成功"
                else -> ""
            }
        )
    }
}
