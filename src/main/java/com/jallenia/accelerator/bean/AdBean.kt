/*
 * Tracks one ad slot: its load state string, visibility flag, position and optional attached view.
 */
package com.jallenia.accelerator.bean

import android.view.View

data class AdBean(
    var adLoadState: String,
    var isShow: Boolean,
    val position: Int = 0,
    var adView: View? = null
) {
    companion object {
        const val LoadStateIdle = "idle"
        const val LoadStateLoading = "Loading"
    }

    /**
     * Any state other than the loading constant, including idle, reads as not loading.
     */
    fun isLoading(): Boolean = adLoadState == LoadStateLoading

    fun setIdle() {
        adLoadState = LoadStateIdle
    }

    fun setLoading() {
        adLoadState = LoadStateLoading
    }
}
