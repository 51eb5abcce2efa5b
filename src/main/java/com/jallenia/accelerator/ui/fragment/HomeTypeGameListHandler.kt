/*
 * Posts a loaded game list to the fragment's gameListData as a ListDataBean with isAdd false;
 * postValue lets this callback run off the main thread.
 */
package com.jallenia.accelerator.ui.fragment

import com.jallenia.accelerator.bean.ListDataBean
import com.jallenia.accelerator.db.GameBean

private class HomeTypeGameListHandler(
    private val fragment: HomeTypeFragment,
) : (List<GameBean>) -> Unit {
    override operator fun invoke(listGame: List<GameBean>) {
        fragment.gameListData.postValue(
            ListDataBean(
                isAdd = false,
                dataList = listGame
            )
        )
    }
}
