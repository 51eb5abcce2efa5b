/*
 * Runs WallpaperUtils.setWallpaperImage on the calling dispatcher, then on the main thread passes
 * backResult lock-screen wording: failure text for code 0, partial-success text for 2, and an
 * empty string for 1 or anything else.
 */
package com.jallenia.tools.wallpaper

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun lockWallpaperResult(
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
                0 -> "锁屏壁纸设置失败！"
                2 -> "锁屏壁纸部分设置成功"
                else -> ""
            }
        )
    }
}
