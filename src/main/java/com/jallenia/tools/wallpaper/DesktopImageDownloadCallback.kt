/*
 * Turns a finished download into a desktop, lock or combined wallpaper and reports failures as
 * strings through backResult. Work runs in a coroutine on the main dispatcher. File copies and
 * bitmap decoding run on IO through async and are awaited in a fixed order: copy if needed, record
 * md5Str in MMKV, decode, then hand the bitmap to a show function. A copy is skipped when the
 * target already exists and the md5 stored under SAVE_DESKTOP_MD5 or SAVE_LOCK_MD5 equals md5Str,
 * so applying the same image again reuses the earlier copy. Any failed step sends one message and
 * ends the coroutine.
 */
package com.jallenia.tools.wallpaper

import androidx.appcompat.app.AppCompatActivity
import com.jallenia.tools.util.AriaDownloadCallback
import com.jallenia.tools.util.AriaDownloadManagement
import com.jallenia.tools.util.MMKVUtil
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * fileName locates the downloaded file, and md5Str both names the saved copies and becomes the
 * stored marker. eName is a shared Ref whose element is read at each use, so the value it holds at
 * completion time goes into every path.
 */
class DesktopImageDownloadCallback(
    private val fileName:String,
    private val type: WallpaperType,
    private val md5Str: String,
    private val eName: Ref.ObjectRef<String>,
    private val backResult:(saveResult: String) -> Unit,
    private  val context: AppCompatActivity
):AriaDownloadCallback {
    /**
     * Progress is ignored; only completion starts any work.
     */
    override fun onDownloadProgress(progress: Int, fileSize: Long) {

    }

    override fun onDownloadComplete(isOK: Boolean) {
        // Because this runs on Main, the backResult calls made directly in this block run on the
        // main thread.
        CoroutineScope(Dispatchers.Main).launch {
            // A failed download is reported before any path is built or storage is read.
            if (!isOK) {
                backResult("下载失败！")
                return@launch
            }
            val management = AriaDownloadManagement.getInstance()
            // The source path is built the same way as in copyDynamicPictureFile.
            val imageFile =
                management.DOWNLOAD_DIR_PATH + File.separator + fileName
            when (type) {
                WallpaperType.DesktopWallpaper -> {
                    //保存文件
                    val outDesktopStr =
                        management.DOWNLOAD_SELECT_DIR_PATH + File.separator + md5Str + "_desktop" + eName.element
                    // For example, with md5Str "m1" and eName.element ".png", the copy is
                    // DOWNLOAD_SELECT_DIR_PATH/m1_desktop.png; this same File is later passed to
                    // showDesktopWallpaper.
                    val file = File(outDesktopStr)
                    // Returns "" when no marker has been saved; the cast assumes the stored value
                    // is a String.
                    val md5DesktopSave: String = MMKVUtil.get("SAVE_DESKTOP_MD5", "") as String
                    // Copies when the file is missing or the marker differs. For example, a stored
                    // "m0" against md5Str "m1" copies. The old marker is passed so copyDesktopOnly
                    // has it.
                    if (!(file.exists() && md5DesktopSave == md5Str)) {
                        val async =
                            async(Dispatchers.IO) { copyDesktopOnly(md5DesktopSave, eName, imageFile, outDesktopStr) }
                        // The marker is saved only after a successful copy, so a failed copy keeps
                        // the old marker and the next completion tries again.
                        if (async.await()) {
                            MMKVUtil.save("SAVE_DESKTOP_MD5", md5Str)
                        } else {
                            backResult("文件操作失败！")
                            return@launch
                        }
                    }
                    // Decoding starts only after the copy step, and it reads the copy in the
                    // selected directory, not the download.
                    val deferred =
                        async(Dispatchers.IO) { decodeDesktopBitmap(context, outDesktopStr) }
                    val desktopBitmap = deferred.await()
                    if (desktopBitmap != null) {
                        // This async is not awaited; reporting the outcome is left to
                        // showDesktopWallpaper through backResult.
                        async(Dispatchers.IO) {
                            showDesktopWallpaper(context,

                                desktopBitmap, file,
                                type,
                                backResult
                            )
                        }
                    } else {
                        backResult("桌面壁纸获取失败")
                    }
                }

                // Same steps as the desktop branch, using the "_lock" suffix, the SAVE_LOCK_MD5
                // key and the lock helpers.
                WallpaperType.LockWallpaper -> {
                    //保存锁屏文件
                    val outLockStr =
                        management.DOWNLOAD_SELECT_DIR_PATH + File.separator + md5Str + "_lock" + eName.element
                    val file = File(outLockStr)
                    val md5LockSave: String = MMKVUtil.get("SAVE_LOCK_MD5", "") as String
                    if (!(file.exists() && md5LockSave == md5Str)) {
                        val async =
                            async(Dispatchers.IO) { copyLockOnly(md5LockSave, eName, imageFile, outLockStr) }
                        if (async.await()) {
                            MMKVUtil.save("SAVE_LOCK_MD5", md5Str)
                        } else {
                            backResult("文件操作失败！")
                            return@launch
                        }
                    }
                    val deferred =
                        async(Dispatchers.IO) { decodeLockBitmap(context, outLockStr) }
                    val lockBitmap = deferred.await()
                    if (lockBitmap != null) {
                        async(Dispatchers.IO) {
                            showLockWallpaper(context,
                                lockBitmap, file,
                                type,
                                backResult
                            )
                        }
                    } else {
                        backResult("锁屏壁纸获取失败")
                    }

                }

                // Both copies are checked and made separately, each against its own marker; if
                // either copy fails, the branch stops before decoding.
                WallpaperType.DesktopAndLockWallpaper -> {
                    //保存文件
                    val outDesktopStr =
                        management.DOWNLOAD_SELECT_DIR_PATH + File.separator + md5Str + "_desktop" + eName.element
                    val outLockStr =
                        management.DOWNLOAD_SELECT_DIR_PATH + File.separator + md5Str + "_lock" + eName.element
                    // file is the desktop copy, and it is the file showCombinedWallpaper receives.
                    val file = File(outDesktopStr)
                    val md5DesktopSave: String = MMKVUtil.get("SAVE_DESKTOP_MD5", "") as String
                    if (!(file.exists() && md5DesktopSave == md5Str)) {
                        val async =
                            async(Dispatchers.IO) { copyCombinedDesktop(md5DesktopSave, eName, imageFile, outDesktopStr) }
                        if (async.await()) {
                            MMKVUtil.save("SAVE_DESKTOP_MD5", md5Str)
                        } else {
                            backResult("文件操作失败！")
                            return@launch
                        }
                    }
                    val lockFile = File(outLockStr)
                    val md5LockSave: String = MMKVUtil.get("SAVE_LOCK_MD5", "") as String
                    if (!(lockFile.exists() && md5LockSave == md5Str)) {
                        // The lock copy is made inline. It first removes the copy named by the
                        // previous lock marker, so that file does not remain once the marker
                        // changes.
                        val async = async(Dispatchers.IO) {
                            //删除之前的锁屏
                            val file =
                                File(management.DOWNLOAD_SELECT_DIR_PATH + File.separator + md5LockSave + "_lock" + eName.element)
                            if (file.exists()) {
                                file.delete()
                            }
                            WallpaperUtils.copyFile(imageFile, outLockStr)
                        }
                        if (async.await()) {
                            MMKVUtil.save("SAVE_LOCK_MD5", md5Str)
                        } else {
                            backResult("文件操作失败！")
                            return@launch
                        }
                    }

                    val deferred =
                        async(Dispatchers.IO) { decodeCombinedBitmap(context, outDesktopStr) }
                    val combinedBitmap = deferred.await()
                    if (combinedBitmap != null) {
                        async(Dispatchers.IO) {
                            showCombinedWallpaper(context,
                                combinedBitmap, file,
                                type,
                                backResult
                            )
                        }

                    } else {
                        backResult("壁纸获取失败")
                    }

                }
                else -> {}
            }

        }

    }
}
