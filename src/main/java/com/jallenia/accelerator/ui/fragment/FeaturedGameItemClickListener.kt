package com.jallenia.accelerator.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import com.jallenia.accelerator.db.GameBean
import unnamed.SpeedUtils

/**
 * 推荐游戏点击
 */
private class FeaturedGameItemClickListener(
    private val fragment: FeaturedFragment
) : ((Int, GameBean) -> Unit) {

    /**
     * Hands a tapped recommended game to SpeedUtils.openWithAd; the host activity is cast to
     * AppCompatActivity, so the fragment must be attached to one.
     */
    override fun invoke(position: Int, data: GameBean) {
        SpeedUtils.openWithAd(
            fragment.requireActivity() as AppCompatActivity,
            fragment.adBridge,
            position,
            data
        )
    }

}
