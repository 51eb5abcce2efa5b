/*
 * Opens the tapped featured game through SpeedUtils.openWithAd, passing the fragment's host
 * activity, its ad bridge, the list position and the game.
 */
package com.jallenia.accelerator.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import com.jallenia.accelerator.db.GameBean
import unnamed.SpeedUtils

class FeaturedItemClickHandler(
    private val fragment: FeaturedFragment
) : (Int, GameBean) -> Unit {
    override fun invoke(position: Int, item: GameBean) {
        SpeedUtils.openWithAd(
            fragment.requireActivity() as AppCompatActivity,
            fragment.adBridge,
            position,
            item,
        )
    }
}
