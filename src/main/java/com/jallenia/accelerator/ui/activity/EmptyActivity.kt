/*
 * Shows an empty layout and finishes itself about 500 ms after initView runs, using a coroutine
 * launched in the activity's scope.
 */
package com.jallenia.accelerator.ui.activity

import com.jallenia.accelerator.databinding.ActivityEmptyBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.hnjm.accelerator.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EmptyActivity : BaseActivity<ActivityEmptyBinding>(){
    override fun getLayoutId(): Int  = R.layout.activity_empty

    override fun initView() {

        launch {
            delay(500)
            finish()
        }
    }

    override fun initDataObserver() {

    }
}
