/*
 * Applies and fetches wallpapers. setWallpaperImage scales a bitmap to the screen and writes it
 * through WallpaperManager to the home screen, the lock screen or both. When RomUtil.isMiui is
 * true, it instead hands the file to an external activity and falls back to WallpaperManager only
 * if that activity is missing. The download entry points name the local file by the URL's MD5 hex
 * plus an extension and give it to AriaDownloadManagement with a listener carrying the caller's
 * callback.
 */
package com.jallenia.tools.wallpaper

import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.jallenia.tools.util.AriaDownloadManagement
import java.io.File
import java.net.URL
import java.security.MessageDigest

object WallpaperUtils {
    const val DynamicVideo_CODE = 1102

    /**
     * Stretches to exactly the screen width and height with filtering and does not keep the aspect
     * ratio, so a 1000×1000 source on a 1080×2400 screen becomes 1080×2400.
     */
    private fun scaleBitmapToContainScreen(srcBitmap: Bitmap, dm: DisplayMetrics): Bitmap {
        return Bitmap.createScaledBitmap(srcBitmap, dm.widthPixels, dm.heightPixels, true)
    }

    // Returns 1 on success, 2 when only the home screen could be set, 0 on failure.
    @SuppressLint("MissingPermission")
    internal fun setWallpaperImage(
        activity: AppCompatActivity,
        resource: Bitmap,
        dynamicWallpaper: File,
        type: WallpaperType
    ): Int {
        val dm = DisplayMetrics()
        dm.widthPixels = ScreenUtil.getScreenWidth()
        dm.heightPixels = ScreenUtil.getScreenHeight()
        val bitmap = scaleBitmapToContainScreen(resource, dm)

        val wallManager = WallpaperManager.getInstance(activity)
        // Home screen only: a single FLAG_SYSTEM write, so the result is 1 or 0 and never 2.
        return if (type == WallpaperType.DesktopWallpaper) {
            try {
                wallManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                1
            } catch (e: Exception) {
                0
            }
        } else {
            // Any type other than DesktopWallpaper or LockWallpaper lands here and targets both
            // screens.
            if (type != WallpaperType.LockWallpaper) {
                if (RomUtil.isMiui) {
                    try {
                        val comp = ComponentName(
                            "com.android.thememanager",
                            "com.android.thememanager.activity.WallpaperDetailActivity"
                        )
                        // Launches an explicit component with a custom action and passes the file,
                        // not the scaled bitmap, so the scaling above does not apply on this path.
                        val intent = Intent("miui.intent.action.START_WALLPAPER_DETAIL")
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // The authority is the package name plus ".fileProvider". If no matching
                        // FileProvider exists, getUriForFile throws, and because that is not
                        // ActivityNotFoundException the result is 0.
                        val uri = FileProvider.getUriForFile(
                            activity, activity.packageName + ".fileProvider",
                            dynamicWallpaper
                        )
                        intent.setDataAndType(uri, "image/*")
                        intent.putExtra("mimeType", "image/*")
                        intent.component = comp
                        activity.startActivity(intent)
                        // 1 here means the activity was started, not that the wallpaper was
                        // confirmed as set.
                        1
                    } catch (e: Exception) {
                        // Only a missing activity triggers the WallpaperManager fallback; any
                        // other exception yields 0.
                        return if (e is ActivityNotFoundException) {
                            try {
                                // The home screen is written first; if it fails, nothing more is
                                // tried and the result is 0.
                                wallManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                                try {
                                    // A lock-screen failure after a successful home write yields
                                    // 2, the partial result.
                                    wallManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                                    1
                                } catch (aE: Exception) {
                                    2
                                }
                            } catch (ae: Exception) {
                                0
                            }
                        }else{
                            0
                        }
                    }
                } else {
                    // Same two-step write as the fallback above: 1 for both screens, 2 for home
                    // only, 0 if the home write fails.
                    try {
                        wallManager.setBitmap(
                            bitmap,
                            null,
                            true,
                            WallpaperManager.FLAG_SYSTEM
                        )
                        try {
                            wallManager.setBitmap(
                                bitmap, null, true, WallpaperManager.FLAG_LOCK
                            )
                            1
                        } catch (e: Exception) {
                            2
                        }
                    } catch (ae: Exception) {
                        0
                    }
                }
            } else {
                // For the lock-screen type, the external activity path mirrors the one above, but
                // its fallback writes only FLAG_LOCK, so 2 is never returned.
                if (RomUtil.isMiui) {
                    try {
                        val comp = ComponentName(
                            "com.android.thememanager",
                            "com.android.thememanager.activity.WallpaperDetailActivity"
                        )
                        val intent = Intent("miui.intent.action.START_WALLPAPER_DETAIL")
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        val uri = FileProvider.getUriForFile(
                            activity, activity.packageName + ".fileProvider",
                            dynamicWallpaper
                        )
                        intent.setDataAndType(uri, "image/*")
                        intent.putExtra("mimeType", "image/*")
                        intent.component = comp
                        activity.startActivity(intent)
                        1
                    } catch (e: Exception) {
                        return if (e is ActivityNotFoundException) {
                            try {
                                wallManager.setBitmap(
                                    bitmap, null, true, WallpaperManager.FLAG_LOCK
                                )
                                1
                            } catch (ae: Exception) {
                                0
                            }
                        } else {
                            0
                        }
                    }
                } else {
                    try {
                        wallManager.setBitmap(
                            bitmap, null, true, WallpaperManager.FLAG_LOCK
                        )
                        1
                    } catch (ae: Exception) {
                        0
                    }
                }
            }
        }
    }

    /**
     * Returns false for an empty path or a missing source. Otherwise it replaces dest and reports
     * whether dest exists afterwards. I/O errors from copyTo propagate to the caller.
     */
    fun copyFile(inFile: String, outFile: String): Boolean {
        if (!TextUtils.isEmpty(inFile) && !TextUtils.isEmpty(outFile)) {
            val src = File(inFile)
            if (!src.exists()) {
                return false
            } else {
                val dest = File(outFile)
                if (dest.exists()) {
                    // copyTo is called without overwrite and throws if dest is still present,
                    // which is why the old file is removed first.
                    dest.delete()
                }
                src.copyTo(dest)
                return if (dest.exists()) {
                    true
                } else {
                    false
                }
            }
        } else {
            return false
        }
    }

    /**
     * Returns 32 lowercase hex characters, two per digest byte, computed from the UTF-8 bytes of
     * content.
     */
    fun md5(content: String): String {
        val mDigest = MessageDigest.getInstance("MD5")
        val md = mDigest.digest(content.toByteArray())
        val strDigestBuilder = StringBuilder(md.size * 2)
        for (b in md) {
            var temp = Integer.toHexString(b.toInt())
            // Pads 0..15 to two digits, so 10 gives "a" and then "0a". A negative byte such as -1
            // gives "ffffffff" and also gets the prefix, but the last-two-character cut below
            // reduces it to "ff".
            if (b < 0x10) {
                temp = "0$temp"
            }
            strDigestBuilder.append(temp.substring(temp.length - 2))
        }
        return strDigestBuilder.toString()
    }

    /**
     * An empty URL is reported through backResult immediately. Otherwise this only starts a
     * download, handing the type, the name parts and backResult to DesktopImageDownloadListener.
     */
    @SuppressLint("MissingPermission")
    fun setDesktopImage(
        context: AppCompatActivity,
        url: String,
        type: WallpaperType,
        backResult: (String) -> Unit
    ) {
        if (TextUtils.isEmpty(url)) {
            backResult("壁纸URL为空")
            return
        }
        var ext = ".jpg"
        try {
            val urlObj = URL(url)
            val pathStr = urlObj.path
            val start = pathStr.lastIndexOf(".")
            ext = pathStr.substring(start)
        } catch (e: Exception) {
        }
        // Hashing the URL gives a stable name, so the same URL always maps to the same local file.
        val nameStr = md5(url)
        val fileName = nameStr + ext

        AriaDownloadManagement.getInstance().startDownloadFile(
            url, fileName,
            DesktopImageDownloadListener(fileName, type, nameStr, ext, backResult, context)
        )
    }

    @SuppressLint("MissingPermission")
    fun setDynamicPicturesImage(
        context: AppCompatActivity,
        url: String,
        isVideo: Boolean,
        backErrorResult: (String) -> Unit
    ) {
        if (TextUtils.isEmpty(url)) {
            backErrorResult("壁纸URL为空")
            return
        }
        // The extension is fixed to .mp4 whatever the URL or isVideo; isVideo and the error
        // callback are only passed on to DynamicPicturesImageDownloadListener.
        val ext = ".mp4"
        val nameStr = md5(url)
        val fileName = nameStr + ext

        AriaDownloadManagement.getInstance().startDownloadFile(
            url, fileName, DynamicPicturesImageDownloadListener(
                nameStr, backErrorResult, isVideo, context, fileName
            )
        )
    }


}
