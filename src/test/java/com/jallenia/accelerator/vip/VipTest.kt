/*
 * Robolectric tests of the VIP purchase flow against TestBackend.server. Each test registers a
 * tourist through api, opens VipActivity, waits for the plans to load, then confirms a payment
 * channel in the pay sheet while counting the orders the server receives. PayTask.testResultStatus
 * sets the Alipay answer; WeChat answers are delivered through MMessageActV2 to
 * WXPayEntryActivity. The static status and the controller are shared between the tests and the
 * teardown. openVip must run before pay(), which relies on the loaded screen. Membership is always
 * checked as unset after paying.
 */
package com.jallenia.accelerator.vip

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.alipay.sdk.app.PayTask
import com.jallenia.accelerator.TestBackend
import com.jallenia.accelerator.net.api
import com.jallenia.accelerator.ui.activity.VipActivity
import com.jallenia.accelerator.wxapi.WXPayEntryActivity
import com.hnjm.accelerator.R
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.UserManager
import java.time.Duration
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class VipTest {

    /**
     * A getter, so each access reads TestBackend.server afresh.
     */
    private val server get() = TestBackend.server
    /**
     * Set only by openVip, which is why tearDown checks isInitialized first.
     */
    private lateinit var controller: ActivityController<VipActivity>

    @After
    fun tearDown() {
        // The status is static, so it is reset here. Left null, payV2 answers "6001" with the
        // cancel memo in the next test.
        PayTask.testResultStatus = null
        // Drives the activity to destroyed so it does not outlive the test.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    /**
     * Polls the condition. Each pass sleeps 50 ms of real time so network threads can progress,
     * then runs 100 ms of main-looper tasks. After 10 s of wall-clock time, check() throws
     * IllegalStateException naming what.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Signs a new tourist in at the backend stand-in and opens the VIP screen with its plans loaded. */
    private fun openVip(): VipActivity {
        // runBlocking makes the register call synchronous, so the user is saved before the screen
        // is built and loads its plans.
        UserManager.instance.save(runBlocking {
            api.doRegisterTourist(hashMapOf("deviceId" to UUID.randomUUID().toString()))
        }.data)
        controller = Robolectric.buildActivity(VipActivity::class.java).setup()
        val vip = controller.get()
        // The adapter must exist once setup() returns; otherwise !! throws instead of waiting.
        waitFor("the plans") { vip.adapter!!.data.isNotEmpty() }
        return vip
    }

    /** Opens the pay sheet from the pay button, picks [channel] in it and confirms. */
    private fun pay(vip: VipActivity, channel: Int) {
        // The count taken beforehand lets the wait demand exactly one new order.
        val orders = server.orderCount()
        vip.dataBinding.paymentButton.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // channel is the view id of a payment option inside the sheet.
        sheet.findViewById<View>(channel).performClick()
        sheet.findViewById<View>(R.id.but_start_payment).performClick()
        // The sheet closes as soon as payment is confirmed, before the order reaches the server.
        assertFalse(sheet.isShowing)
        waitFor("the order") { server.orderCount() == orders + 1 }
    }

    /** WeChat's answer to a payment, sent to the app the way WeChat sends it (marked with WeChat's token). */
    private fun wechatAnswer(errCode: Int): Intent {
        val app = RuntimeEnvironment.getApplication()
        val bundle = Bundle()
        // Writes the response into the bundle under the keys the WeChat SDK uses.
        PayResp().apply { this.errCode = errCode }.toBundle(bundle)
        // send() starts the target activity from the app context. Robolectric records the intent
        // instead of launching it, so nextStartedActivity can return it below.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp?appid=wx0000000000000000"
            this.bundle = bundle
        })
        return shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
    }

    @Test
    fun plansFromServerAndChannelSwitch() {
        val vip = openVip()
        // The default channel lists plans 4, 5 and 6, and the first one is selected.
        assertEquals(listOf(4, 5, 6), vip.adapter!!.data.map { it.id })
        assertEquals(4, vip.selectedVip!!.id)
        assertEquals("18.00元", vip.dataBinding.moneyText.text.toString())
        assertEquals(View.VISIBLE, vip.dataBinding.notVipLayout.visibility)

        val grid = vip.dataBinding.vipRecycler
        // Measure and layout create the RecyclerView's children; without them getChildAt returns
        // null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1000, 1000)
        // Child 1 is the second plan, id 5.
        grid.getChildAt(1).performClick()
        assertEquals(5, vip.selectedVip!!.id)
        assertEquals("45.00元", vip.dataBinding.moneyText.text.toString())

        // The sheet shows the chosen plan; choosing WeChat swaps in its plans at the same place.
        vip.dataBinding.paymentButton.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertEquals("季卡会员", sheet.findViewById<android.widget.TextView>(R.id.tv_select_date).text.toString())
        sheet.findViewById<View>(R.id.ll_wx).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // 0 marks WeChat as the pay type.
        assertEquals(0, vip.payType)
        assertEquals(listOf(1, 2, 3), vip.adapter!!.data.map { it.id })
        // Plan 2 sits at index 1, the same position that plan 5 held, so the selection follows the
        // position.
        assertEquals(2, vip.selectedVip!!.id)
        sheet.findViewById<View>(R.id.ll_alipay).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(4, 5, 6), vip.adapter!!.data.map { it.id })
        // Switching back restores the Alipay plans and the selection at index 1, plan 5.
        assertEquals(5, vip.selectedVip!!.id)
    }

    @Test
    fun alipayLeftUnpaidByDefault() {
        val vip = openVip()
        pay(vip, R.id.ll_alipay)
        // With no status set, payV2 answers "6001", so the cancel toast appears and the screen
        // stays open.
        waitFor("Alipay's answer") { ShadowToast.getTextOfLatestToast() == "用户中途取消" }
        assertFalse(vip.isFinishing)
        assertFalse(UserManager.instance.isVip())
    }

    @Test
    fun alipayPaidFinishesTheScreen() {
        val vip = openVip()
        // "9000" makes payV2 report the payment as paid.
        PayTask.testResultStatus = "9000"
        pay(vip, R.id.ll_alipay)
        waitFor("the screen to finish") { vip.isFinishing }
        // Lets the toast posted alongside finish() appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("请稍后，将会在5-10s内更新会员信息", ShadowToast.getTextOfLatestToast())
        // Membership comes from the server's answer alone, never from the pay screen.
        assertFalse(UserManager.instance.isVip())
    }

    @Test
    fun orderRefusedBySignedOutUserStartsNoPayment() {
        val vip = openVip()
        // Signing out after the screen has loaded means the order request reaches the server
        // without a user.
        UserManager.instance.logout()
        PayTask.testResultStatus = "9000"
        val orders = server.orderCount()
        vip.dataBinding.paymentButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.but_start_payment).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "请先登录" }
        // No new order is recorded, so no payment starts.
        assertEquals(orders, server.orderCount())
        assertFalse(vip.isFinishing)
    }

    @Test
    fun wechatAnswersReachTheScreenThroughPayEntry() {
        val vip = openVip()
        pay(vip, R.id.ll_wx)
        // wechatPayData is filled once the server's WeChat order answer arrives.
        waitFor("the WeChat order") { vip.wechatPayData.value != null }
        assertFalse(vip.isFinishing)

        val cancelled = Robolectric.buildActivity(WXPayEntryActivity::class.java, wechatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cancelled.isFinishing)
        // A cancelled answer closes only the entry activity, not the VIP screen.
        assertFalse(vip.isFinishing)

        val paid = Robolectric.buildActivity(WXPayEntryActivity::class.java, wechatAnswer(BaseResp.ErrCode.ERR_OK)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(paid.isFinishing)
        // A paid answer closes both activities, but membership still stays unset.
        assertTrue(vip.isFinishing)
        assertFalse(UserManager.instance.isVip())
    }
}
