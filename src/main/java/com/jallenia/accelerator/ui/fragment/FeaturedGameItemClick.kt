/*
 * Opens a tapped featured game through SpeedUtils.openWithAd, passing the fragment's activity,
 * cast to AppCompatActivity, and its ad bridge.
 */
package com.jallenia.accelerator.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import com.jallenia.accelerator.db.GameBean
import unnamed.SpeedUtils

private class FeaturedGameItemClick(
    private val fragment: FeaturedFragment,
) : (Int, GameBean) -> Unit {
    override operator fun invoke(pos: Int, data: GameBean) {
        SpeedUtils.openWithAd(fragment.requireActivity() as AppCompatActivity, fragment.adBridge, pos, data)
    }
}
