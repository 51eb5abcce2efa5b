package com.jallenia.accelerator

import com.hnjm.accelerator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun appName() {
        assertEquals("游戏加速器", RuntimeEnvironment.getApplication().getString(R.string.app_name))
    }
}
