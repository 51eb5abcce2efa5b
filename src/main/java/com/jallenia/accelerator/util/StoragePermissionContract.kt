/*
 * Opens the system settings page where the user grants the named package access to all files. The
 * outcome comes from asking the system afterwards, not from the result code.
 */
package com.jallenia.accelerator.util

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

/**
 * The settings action and isExternalStorageManager exist only from API 30.
 */
@TargetApi(Build.VERSION_CODES.R)
class StoragePermissionContract: ActivityResultContract<String, Boolean>() {
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply {
            // The input must be a package name, since the "package:" uri selects that app's page.
            data = Uri.parse("package:${input}")
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = Environment.isExternalStorageManager()
}
