/*
 * Builds a request for the system folder picker from a tree location given as a string. On API 26
 * and up it asks for read, write, persistable and prefix access. It then maps the picker's reply
 * to a Boolean.
 */
package com.jallenia.accelerator.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import androidx.documentfile.provider.DocumentFile

class AndroidDataPermissionContract : ActivityResultContract<String, Boolean>() {
    override fun createIntent(context: Context, input: String): Intent {
        return Intent("android.intent.action.OPEN_DOCUMENT_TREE").apply {
            // The initial-location extra exists only from API 26. Older devices get a plain picker
            // with no grant flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val uri = DocumentFile.fromTreeUri(null, Uri.parse(input))
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                uri?.let {
                    // Points the picker at the converted tree's uri so it opens there. This is
                    // skipped when the conversion yields null.
                    putExtra("android.provider.extra.INITIAL_URI", uri.uri)
                }
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // a returned tree uri is not handled and fails with an exception
        intent?.data?.let {
            throw NullPointerException()
        }
        return false
    }
}
