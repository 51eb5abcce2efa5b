/*
 * Robolectric tests of the game search screen, run after the game table has been synced. Each test
 * opens SearchGameActivity and drives it through its edit box, buttons and keyboard action. It
 * then reads back the results adapter, the history tags and the search-log rows through the db
 * helper. A search is awaited through the activity's searchJob, and the main looper is moved
 * forward in fake time to get past click throttling.
 */
package com.jallenia.accelerator.search

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.accelerator.adapter.SearchGameAdapter
import com.jallenia.accelerator.db.SearchLogBean
import com.jallenia.accelerator.db
import com.jallenia.accelerator.waitFor
import com.jallenia.accelerator.ui.activity.SearchGameActivity
import com.jallenia.accelerator.ui.activity.SpeedActivity
import com.hnjm.accelerator.R
import com.zhy.view.flowlayout.TagFlowLayout
import unnamed.PlayRecord
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private lateinit var search: SearchGameActivity

    @Before
    fun syncedApp() {
        // Every test first waits until the synced game table holds 33 games, so hot lists and
        // searches see the full set.
        waitFor { db { gameDao().getAll().size == 33 } }
    }

    @Test
    fun searchListsTheMatchesSavesTheWordAndLaunchesAGame() {
        install("com.tencent.tmgp.sgame")
        open()
        // Before a search: the hot games, the first 10 domestic ones.
        waitFor { hot().isNotEmpty() }
        assertEquals(10, hot().size)
        assertEquals("王者荣耀", hot()[0])

        find("王者")
        // The assertion fixes the order of the matches as well as which games match.
        assertEquals(listOf("王者荣耀", "穿越火线：枪战王者"), results())
        assertEquals(View.GONE, search.findViewById<View>(R.id.recycler_list_hot).visibility)
        assertEquals("搜索结果", search.findViewById<TextView>(R.id.tv_search_current).text.toString())

        // The keyboard's search action searches too; a word searched again is kept once.
        idle(2000)
        search.dataBinding.edSearch.setText("原神")
        // The keyboard action bypasses find, so nothing waits on searchJob here; waitFor polls the
        // results instead.
        search.dataBinding.edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { results() == listOf("原神", "原神国际服") }
        find("王者")
        // The word searched twice is listed once and comes first, because history is read newest
        // first.
        waitFor { history() == listOf("王者", "原神") }

        // Emptying the box shows the history as tags, newest first.
        search.dataBinding.ivEditClose.performClick()
        // The tags appear asynchronously after the box is cleared, hence waitFor.
        waitFor { tags() == listOf("王者", "原神") }
        assertEquals(View.VISIBLE, search.dataBinding.llLogView.visibility)

        find("王者")
        search.dataBinding.recyclerListSearch.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.but_item_type_body_speed).performClick()
        idle()
        // Robolectric only records the started intent, so SpeedActivity is built from it to check
        // which game it carries.
        val speed = Robolectric.buildActivity(SpeedActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        assertEquals("王者荣耀", speed.dataBinding.tvSpeedTitle.text.toString())
    }

    @Test
    fun noMatchShowsTheEmptyStateAndAnEmptyWordIsNotSaved() {
        open()
        find("不存在的游戏")
        assertEquals(emptyList<String>(), results())
        assertEquals(View.VISIBLE, search.dataBinding.llSearchNull.visibility)

        find("")
        // Searching the empty word adds no row; only the earlier word is kept.
        assertEquals(listOf("不存在的游戏"), history())
    }

    @Test
    fun onlyAGameSpedUpTodayIsPinned() {
        // A year-old record for one package and a record from now for another.
        val yearAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis
        db { speedLogDao().insertLogs(PlayRecord(null, yearAgo, "com.tencent.tmgp.sgame"),
            PlayRecord(null, System.currentTimeMillis(), "com.tencent.tmgp.cf")) }
        open()
        find("王者")
        // The second match is pinned and the first is not, so a year-old record doesn't pin its
        // game.
        assertEquals(listOf(false, true), (search.dataBinding.recyclerListSearch.adapter as SearchGameAdapter).data.map { it.pinned })
    }

    @Test
    fun historyShowsTheLastTenAndClears() {
        // Twelve entries stamped 1000 to 12000 ms make "word 12" the newest, so the ten tags run
        // from 12 down to 3, and words 1 and 2 are dropped.
        db { searchLogDao().insertSearchLogs(*(1..12).map { SearchLogBean(null, it * 1000L, "word $it") }.toTypedArray()) }
        open()
        waitFor { tags().isNotEmpty() }
        assertEquals((12 downTo 3).map { "word $it" }, tags())

        search.dataBinding.ivDeleteLog.performClick()
        // The panel hides once the delete completes; after that the table and the tag view are
        // both empty.
        waitFor { search.dataBinding.llLogView.visibility == View.GONE }
        assertEquals(emptyList<String>(), history())
        assertEquals(emptyList<String>(), tags())
    }

    private fun open() {
        // Each call replaces the activity held in search, which every helper reads.
        search = Robolectric.buildActivity(SearchGameActivity::class.java).setup().get()
        idle()
    }

    /** Types the word and presses the search button (2 s apart, as its clicks are throttled). */
    private fun find(word: String) {
        idle(2000)
        search.dataBinding.edSearch.setText(word)
        // Holding the old job makes the wait below need a new job, not one that finished earlier.
        val before = search.searchJob
        search.dataBinding.tvStartSearch.performClick()
        waitFor { search.searchJob !== before && search.searchJob!!.isCompleted }
    }

    private fun results() = (search.dataBinding.recyclerListSearch.adapter as SearchGameAdapter).data.map { it.name }

    /**
     * The as? cast and orEmpty give an empty list until the hot list's adapter is set, so waitFor
     * can poll it.
     */
    private fun hot() =
        (search.findViewById<RecyclerView>(R.id.recycler_list_hot).adapter as? SearchGameAdapter)?.data.orEmpty().map { it.name }

    /**
     * Reads the labels from the flow layout's child views, so it reflects what is shown, not what
     * is stored.
     */
    private fun tags(): List<String> = search.findViewById<TagFlowLayout>(R.id.flowLayout).let { flow ->
        (0 until flow.childCount).map { flow.getChildAt(it).findViewById<TextView>(R.id.tv_item_tag_search).text.toString() }
    }

    /**
     * Reads the ten newest search-log rows straight from the database, apart from the screen.
     */
    private fun history() = db { searchLogDao().getRecentLogs(10) }.map { it.body }

    private fun install(pkg: String) =
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = pkg })

    /**
     * Moves the paused looper's clock forward by ms and runs everything that falls due in that
     * window, delayed posts included.
     */
    private fun idle(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
