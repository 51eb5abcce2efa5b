/*
 * Listens for package added, removed and replaced broadcasts and answers each of these three
 * actions the same way, by calling refresh on the InstalledAppManager singleton; any other action
 * matches no branch, so nothing runs.
 */
package com.jallenia.accelerator.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.InstalledAppManager

/**
 * 描述  应用安装、卸载、替换广播
 */
class MyBroadReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_PACKAGE_ADDED -> {
                InstalledAppManager.getInstance().refresh()
            }
            Intent.ACTION_PACKAGE_REMOVED -> {
                InstalledAppManager.getInstance().refresh()
            }
            Intent.ACTION_PACKAGE_REPLACED -> {
                InstalledAppManager.getInstance().refresh()
            }
        }
    }

}
