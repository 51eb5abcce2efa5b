/*
 * Posts at most the first 20 loaded games to the rank fragment's list data as a replacement;
 * shorter lists pass whole.
 */
package com.jallenia.accelerator.ui.fragment

import com.jallenia.accelerator.bean.ListDataBean
import com.jallenia.accelerator.db.GameBean

class HomeRankLoadCallback(
    private val fragment: HomeRankFragment
) : (List<GameBean>) -> Unit {
        override fun invoke(data: List<GameBean>) {
            fragment.gameListData.postValue(ListDataBean(false, data.subList(0, minOf(20, data.size))))
        }
    }
