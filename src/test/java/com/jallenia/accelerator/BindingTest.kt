package com.jallenia.accelerator

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import com.jallenia.accelerator.databinding.ActivityMainBinding
import com.hnjm.accelerator.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    @Test
    fun activityLayoutBindsThroughTheMapper() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ActivityMainBinding>(
            LayoutInflater.from(context), R.layout.activity_main, null, false)
        assertSame(binding.mainPager, binding.root.findViewById(R.id.main_pager))
        assertNotNull(binding.bottomNavigation)
    }
}
