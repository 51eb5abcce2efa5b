/*
 * Inflates layouts through DataBindingUtil under the app theme and checks that the generated
 * binding fields are the very views found by id in the inflated tree. It also checks fixed texts
 * from two dialog layouts, so a layout that renames an id or drops a string breaks these tests.
 */
package com.jallenia.accelerator

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import com.jallenia.accelerator.databinding.ActivityMainBinding
import com.jallenia.accelerator.databinding.DialogBottomSheetSpeedShareBinding
import com.jallenia.accelerator.databinding.DialogCancelAccountBinding
import com.hnjm.accelerator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    @Test
    fun activityLayoutBindsThroughTheMapper() {
        // Inflating under AppTheme lets the layouts resolve their theme attributes as they would
        // inside an activity.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ActivityMainBinding>(
            LayoutInflater.from(context), R.layout.activity_main, null, false)
        // assertSame checks identity, so a binding field that pointed at some other view with the
        // same id would fail.
        assertSame(binding.mainPager, binding.root.findViewById(R.id.main_pager))
        assertNotNull(binding.bottomNavigation)
    }

    @Test
    fun dialogBindingsExposeTheirOwnViews() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val share = DataBindingUtil.inflate<DialogBottomSheetSpeedShareBinding>(inflater, R.layout.dialog_bottom_sheet_speed_share, null, false)
        // Expected texts are the literal strings from the layouts; a change to the layout's text
        // must be mirrored here.
        assertEquals("取消", share.butCloseShare.text.toString())
        assertSame(share.butShareWx, share.root.findViewById(R.id.but_share_wx))
        assertSame(share.butShareCircle, share.root.findViewById(R.id.but_share_circle))
        val cancel = DataBindingUtil.inflate<DialogCancelAccountBinding>(inflater, R.layout.dialog_cancel_account, null, false)
        assertEquals("确认注销", cancel.butCancelAccount.text.toString())
        assertTrue(cancel.tvCancelHint.text.startsWith("注销后"))
    }
}
