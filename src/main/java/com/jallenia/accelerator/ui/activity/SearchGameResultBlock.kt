/*
 * Callback that forwards each GameBean list it receives to the activity's searchResults through
 * postValue.
 */
package com.jallenia.accelerator.ui.activity

import com.jallenia.accelerator.db.GameBean

class SearchGameResultBlock(private val activity: SearchGameActivity) : Function1<List<GameBean>, Unit> {
    override fun invoke(list: List<GameBean>) {
        activity.searchResults.postValue(list)
    }
}
