// Stand-in for the app's ad module (com.jallenia.ad), which this build lacks: holds the
// Application, which the app's Application class hands over through init().
package com.jallenia.ad.util

import android.app.Application

object Utils {

    @Volatile
    private var app: Application? = null

    @JvmStatic
    fun init(app: Application) {
        this.app = app
    }

    @JvmStatic
    fun getApp(): Application =
        app ?: throw IllegalStateException("Utils.init(application) has not been called")
}
