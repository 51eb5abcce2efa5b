/*
 * Tests the home tabs against the data the app syncs from the server. The Before step marks the
 * policy agreed and the tryout dialog shown, then waits until the database holds 6 categories and
 * 33 games, and every expectation given by game id rests on that synced set. Each test either
 * opens MainActivity or hosts a single fragment in a bare AppCompatActivity. It finds fragments
 * through nested child fragment managers and reads adapter data rather than only the views.
 * Helpers reduce a category list to a string of G and A characters and look up expected names by
 * id in the database, so no game name is hard-coded.
 */
package com.jallenia.accelerator.home

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.accelerator.adapter.HomeRankingAdapter
import com.jallenia.accelerator.adapter.HomeTypeBodyAdapter
import com.jallenia.accelerator.bean.AdBean
import com.jallenia.accelerator.bean.ComingSoonBean
import com.jallenia.accelerator.bean.UserBean
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.db
import com.jallenia.accelerator.waitFor
import com.jallenia.accelerator.ui.activity.SearchGameActivity
import com.jallenia.accelerator.ui.activity.SpeedActivity
import com.jallenia.accelerator.ui.fragment.ComingSoonFragment
import com.jallenia.accelerator.ui.fragment.FeaturedFragment
import com.jallenia.accelerator.ui.fragment.HomeAllFragment
import com.jallenia.accelerator.ui.fragment.HomeRankFragment
import com.jallenia.accelerator.ui.fragment.HomeTypeFragment
import com.jallenia.accelerator.ui.fragment.MainFragment
import com.jallenia.accelerator.ui.main.MainActivity
import com.jallenia.ad.util.MMKVUtil
import com.hnjm.accelerator.R
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ComingSoonItem
import unnamed.MultiItem
import unnamed.MultiTypeItem
import unnamed.PlayRecord
import unnamed.SpeedStatus
import unnamed.UserManager
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun syncedApp() {
        MMKVUtil.save("isAgreePolicy", true)
        MMKVUtil.save("IS_SHOW_TRYOUT_DIALOG", true)
        // The app syncs the server's 6 categories and 33 online games when it starts.
        waitFor { db { gameCategoryDao().getAll().size == 6 && gameDao().getAll().size == 33 } }
    }

    @Test
    fun featuredRowsMoreAndSearchBox() {
        val main = openMain()
        val rows = main.find<FeaturedFragment>().requireView()
        waitFor { names(rows, R.id.rcv_hot).isNotEmpty() && names(rows, R.id.rcv_incoming).isNotEmpty() }

        // The 25 domestic games by id: the first row 1-8, the third 10-16, the second 18-25.
        assertEquals(namesOf(1..8), names(rows, R.id.rcv_hot))
        assertEquals(namesOf(10..16), names(rows, R.id.rcv_china))
        assertEquals(namesOf(18..25), names(rows, R.id.rcv_ranking))
        // The coming-soon row lists the server's games that are not online yet.
        assertEquals(listOf("赛博龙城", "星海远征", "山海异闻录", "极速狂飙", "枪火战线", "幻境对决", "云海牧场"),
            names(rows, R.id.rcv_incoming))

        // tv_more switches the home pager to page 1, checked after a second of looper time.
        rows.findViewById<View>(R.id.tv_more).performClick()
        idle(1000)
        assertEquals(1, main.find<MainFragment>().dataBinding.homePager.currentItem)

        main.find<MainFragment>().dataBinding.searchGameLayout.performClick()
        // The search box only records an intent for SearchGameActivity, read from the main
        // screen's shadow.
        assertEquals(SearchGameActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun speedButtonShowsTheGameStateAndOpensSpeedActivity() {
        val games = db { gameDao().getAll() }.associateBy { it.id }
        install(games.getValue(1).packageName)
        install(games.getValue(2).packageName)
        // startTime is moved back 65 s, so the running game's button shows 00:01:05 plus the few
        // seconds the test takes, which the 00:01:0x regex allows.
        SpeedStatus.instance.startSpeed(RuntimeEnvironment.getApplication(), games.getValue(1))
        SpeedStatus.instance.startTime = System.currentTimeMillis() - 65_000
        try {
            val main = openMain()
            val hot = main.find<FeaturedFragment>().requireView().findViewById<RecyclerView>(R.id.rcv_hot)
            waitFor { hot.childCount >= 3 }
            // Positions 0, 1 and 2 hold games 1, 2 and 3: sped up, installed but idle, and not
            // installed.
            val (running, installed, missing) = (0..2).map {
                hot.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.but_item_type_body_speed)
            }
            assertTrue(running.text.toString(), running.text.matches(Regex("00:01:0\\d")))
            assertEquals("加速", installed.text.toString())
            assertEquals("未安装", missing.text.toString())

            missing.performClick()
            idle()
            assertEquals("请安装游戏后才能加速", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(main).nextStartedActivity)

            // A guest's speed-up goes through the reward video; the sped-up game opens directly.
            installed.performClick()
            idle()
            assertEquals(games.getValue(2).name, openSpeed(main).dataBinding.tvSpeedTitle.text.toString())
            running.performClick()
            idle()
            assertEquals(games.getValue(1).name, openSpeed(main).dataBinding.tvSpeedTitle.text.toString())
        } finally {
            // SpeedStatus is a shared instance, so disconnecting in finally keeps a failed
            // assertion from leaving a speed-up running for later tests.
            SpeedStatus.instance.disconnect(true)
        }
    }

    @Test
    fun categoryTabsLoadMoreAndAdRows() {
        // 60 more shooters (category 1) give that category a second page.
        db { gameDao().insertAll(*(101..160).map { game(it, 1) }.toTypedArray()) }
        val main = openMain()
        main.find<MainFragment>().dataBinding.tapeGameTab.performClick()
        idle(1000)
        val type = main.find<HomeTypeFragment>()
        waitFor { rows(type).isNotEmpty() }

        // Tabs are the categories; the last one is chosen first: its 8 games, an ad after every 3.
        val tabs = (type.dataBinding.recyclerListType.adapter as BaseQuickAdapter<*, *>).data
        assertEquals(listOf("射击", "MOBA", "角色扮演", "休闲竞技", "策略卡牌", "海外精选"), tabs.map { (it as unnamed.Category).name })
        // GGGAGGGAGG means 8 games with an ad row after the third and the sixth.
        assertEquals("GGGAGGGAGG", pattern(type))
        assertEquals(namesOf(26..33), gameNames(type))

        type.dataBinding.recyclerListType.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping tab 0 loads category 1's first page of 50: its six synced games followed by ids
        // 101 to 144, which is 6 + 44.
        waitFor { gameNames(type).size == 50 }
        assertEquals(namesOf(listOf(2, 6, 16, 18, 19, 25)) + (101..144).map { "game $it" }, gameNames(type))

        // Two ad slots have rendered (the stand-in renders none, so their views are set here). An
        // ad row bound to the other slot shows only that slot's ad.
        val (first, second) = listOf(3, 7).map { (rows(type)[it] as AdBean).apply { isShow = true; adView = View(main) } }
        val body = type.dataBinding.recyclerListTypeBody.adapter as HomeTypeBodyAdapter
        // The holder is created with view type 1 and bound as an ad row to slot 3 and then to slot
        // 7, after which its ad container must hold only the second slot's view.
        val holder = body.createViewHolder(type.dataBinding.recyclerListTypeBody, 1)
        body.onBindViewHolder(holder, 3)
        body.onBindViewHolder(holder, 7)
        assertEquals(listOf(second.adView), children(holder.getView(R.id.item_ll_ad)))
        body.onBindViewHolder(holder, 3)

        // A pull-up at the end of the list adds the second page once, ads still after every 3 games,
        // and a rendered ad stays with its slot.
        pullUp(type)
        waitFor { gameNames(type).size > 50 }
        // 66 games is the whole category, 6 + 60, and the distinct count shows no game added
        // twice; GGGA repeated 21 times covers 63 games and 21 ads, and 3 games follow.
        assertEquals(66, gameNames(type).size)
        assertEquals(66, gameNames(type).distinct().size)
        assertEquals("GGGA".repeat(21) + "GGG", pattern(type))
        // assertSame shows that row 3 still holds the very view set before the second page was
        // added.
        assertSame(first.adView, (rows(type)[3] as AdBean).adView)

        // Past the end: nothing is added.
        ShadowToast.reset()
        pullUp(type)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The extra pull-up only toasts 没有更多数据了 and leaves the 66 games in place.
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast())
        assertEquals(66, gameNames(type).size)

        // A change of the installed apps reloads the chosen category from its first page.
        EventBus.getDefault().post(AppChangedDataEvent(true))
        // The event reloads from page one, so the count falls back to 50.
        waitFor { gameNames(type).size == 50 }
    }

    @Test
    fun vipCategoryListHasNoAdRows() {
        // Saving a user with isVip = 1 drops the ad rows, leaving all 8 games side by side.
        UserManager.instance.save(UserBean().apply { isVip = 1 })
        val main = openMain()
        main.find<MainFragment>().dataBinding.tapeGameTab.performClick()
        idle(1000)
        val type = main.find<HomeTypeFragment>()
        waitFor { rows(type).isNotEmpty() }
        assertEquals("GGGGGGGG", pattern(type))
    }

    @Test
    fun rankPageListsTheFirstCategory() {
        val list = host(HomeRankFragment()).dataBinding.recyclerListTypeBody
        waitFor { list.adapter!!.itemCount > 0 }
        val items = (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as MultiItem).content }
        // The rank page shows category 1's six games, and its row at index 3 is an ad, after the
        // first three.
        assertEquals(namesOf(listOf(2, 6, 16, 18, 19, 25)), items.filterIsInstance<GameBean>().map { it.name })
        assertTrue(items[3] is AdBean)

        // A full rebind while the slot's ad is still loading asks for no second ad.
        val ad = (items[3] as AdBean).apply { isShow = true; setLoading() }
        val holder = list.findViewHolderForAdapterPosition(3) as BaseViewHolder
        val adapter = list.adapter as HomeRankingAdapter
        adapter.onBindViewHolder(holder, 3)
        idle()
        assertTrue(ad.isShow && ad.isLoading())
        // Once rendered, a row that still holds another slot's ad shows only this slot's.
        val container = holder.getView<FrameLayout>(R.id.item_ll_ad).apply { addView(View(context)) }
        ad.adView = View(container.context)
        adapter.onBindViewHolder(holder, 3)
        assertEquals(listOf(ad.adView), children(container))
    }

    @Test
    fun onlyAGameSpedUpTodayIsPinned() {
        val games = db { gameDao().getAll() }.associateBy { it.id }
        // One record from now and one from a year ago: only the game sped up today may be pinned.
        val yearAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis
        db { speedLogDao().insertLogs(PlayRecord(null, System.currentTimeMillis(), games.getValue(1).packageName),
            PlayRecord(null, yearAgo, games.getValue(2).packageName)) }
        val rows = openMain().find<FeaturedFragment>().requireView()
        waitFor { names(rows, R.id.rcv_hot).isNotEmpty() }
        val hot = (rows.findViewById<RecyclerView>(R.id.rcv_hot).adapter as BaseQuickAdapter<*, *>).data
            .map { (it as MultiItem).content as GameBean }
        // Only the first of the first three rows, game 1's, is pinned.
        assertEquals(listOf(true, false, false), hot.take(3).map { it.pinned })
    }

    @Test
    fun allGamesPageListsEveryGame() {
        val list = host(HomeAllFragment()).dataBinding.recyclerListAll
        waitFor { list.adapter!!.itemCount > 0 }
        val items = (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as MultiItem).content as GameBean }
        // The all-games page lists the 33 synced games in id order.
        assertEquals(namesOf(1..33), items.map { it.name })
    }

    @Test
    fun comingSoonPageListsGamesToFollow() {
        val list = host(ComingSoonFragment()).dataBinding.rcvList
        waitFor { list.childCount > 0 }
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("赛博龙城", first.findViewById<TextView>(R.id.tv_item_coming_soon_name).text.toString())
        // Seven games are not online yet; the first one is 赛博龙城.
        assertEquals(7, list.adapter!!.itemCount)
        val follow = first.findViewById<TextView>(R.id.tv_item_coming_soon_concern)
        assertEquals("未关注", follow.text.toString())
        follow.performClick()
        assertEquals("已关注", follow.text.toString())
        // Following stores true in MMKV under the game's name, which is how the follow state is
        // kept.
        assertEquals(true, MMKVUtil.get("赛博龙城", false))
    }

    private fun openMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun openSpeed(from: Activity): SpeedActivity =
        Robolectric.buildActivity(SpeedActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()

    private fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its views exist before idle lets its loads
        // run.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /** Scrolls the category list to its end and pulls it up through the refresh layout. */
    private fun pullUp(type: HomeTypeFragment) {
        type.dataBinding.recyclerListTypeBody.scrollToPosition(rows(type).size - 1)
        idle()
        // autoLoadMore returns whether the refresh layout took the trigger; a false result fails
        // the test here rather than timing out later.
        assertTrue(type.dataBinding.smartShelfRefreshLayout.autoLoadMore())
        idle(1000)
    }

    private fun install(pkg: String) =
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = pkg })

    private fun game(id: Int, category: Int) =
        GameBean(id, "game $id", "", "com.example.game$id", 1, "", category, null, null)

    private fun idle(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The database is read on each call, so ids added by a test resolve too, and an unknown id
     * fails through getValue.
     */
    private fun namesOf(ids: Iterable<Int>): List<String> =
        db { gameDao().getAll() }.associateBy { it.id }.let { games -> ids.map { games.getValue(it).name } }

    /** The titles in a featured row. */
    private fun names(root: View, listId: Int): List<String> =
        (root.findViewById<RecyclerView>(listId).adapter as BaseQuickAdapter<*, *>).data.map {
            // The coming-soon row holds ComingSoonItem entries, while the other rows hold
            // MultiItem entries wrapping a GameBean.
            if (it is ComingSoonItem) (it.item as ComingSoonBean).name.toString() else ((it as MultiItem).content as GameBean).name
        }

    private fun rows(type: HomeTypeFragment) =
        (type.dataBinding.recyclerListTypeBody.adapter as BaseQuickAdapter<*, *>).data.map { (it as MultiTypeItem).data }

    private fun gameNames(type: HomeTypeFragment) = rows(type).filterIsInstance<GameBean>().map { it.name }

    private fun children(container: ViewGroup) = (0 until container.childCount).map { container.getChildAt(it) }

    /** G for a game row, A for an ad row. */
    private fun pattern(type: HomeTypeFragment) = rows(type).joinToString("") { if (it is AdBean) "A" else "G" }

    /** The fragment of type T anywhere under the activity (the pages sit in nested pagers). */
    private inline fun <reified T : Fragment> FragmentActivity.find(): T = find(supportFragmentManager, T::class.java)!!

    /**
     * Depth first: each fragment is checked before its children are searched, and the first match
     * is returned.
     */
    private fun <T> find(fm: FragmentManager, cls: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (cls.isInstance(it)) cls.cast(it) else find(it.childFragmentManager, cls) }
}
