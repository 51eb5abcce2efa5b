package com.jallenia.accelerator.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import com.jallenia.accelerator.db.GameBean
import unnamed.GameLauncher

/**
 * 推荐游戏点击
 */
private class FeaturedGameItemClickListener(
    private val fragment: FeaturedFragment
) : ((position: Int, data: GameBean) -> Unit) {

    /**
     * Hands a tapped recommended game to GameLauncher; the host activity is cast to
     * AppCompatActivity, so the fragment must be attached to one.
     */
    override fun invoke(position: Int, data: GameBean) {
        GameLauncher.launch(
            fragment.requireActivity() as AppCompatActivity,
            fragment.adBridge,
            position,
            data
        )
    }

}
