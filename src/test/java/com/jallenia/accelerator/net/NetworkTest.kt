/*
 * Robolectric tests that drive the app's network layer against TestBackend.server. The sign-in
 * tests ask for a code through postCode, read that code from the server's record, and pass it to
 * PostMobileLoginTask. The outcome shows up in the login screen's LiveData and in UserManager. The
 * last test builds its own OkHttpClient with RequestInterceptor ahead of an interceptor that
 * answers locally, so the rewritten request can be captured without a network call.
 */
package com.jallenia.accelerator.net

import android.os.Looper
import com.google.gson.JsonParser
import com.jallenia.accelerator.TestBackend
import com.jallenia.accelerator.event.UserUpdate
import com.jallenia.accelerator.ui.activity.LoginMobileActivity
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PostMobileLoginTask
import unnamed.UserManager
import unnamed.postCode
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Issue 5: the app's network layer against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    /**
     * The latch opens on the first UserUpdate, so the test can wait for updateUserInfo's
     * background result instead of sleeping.
     */
    class UpdateCatcher {
        val posted = CountDownLatch(1)

        @Subscribe
        fun onUserUpdate(event: UserUpdate) = posted.countDown()
    }

    /**
     * Runs the main-looper tasks that are already due, so values posted from coroutines become
     * visible.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Asks the server for a code through the app's own coroutine, as the login screen does. */
    private fun sendCode(screen: LoginMobileActivity, mobile: String): String {
        // runBlocking waits for the request, and postCode reports into sendCodeResult; on success
        // the assertion below expects an empty result.
        runBlocking { postCode(mobile, screen.sendCodeResult) }
        idle()
        assertEquals("", screen.sendCodeResult.value)
        // The code is read from the server's own record, and !! fails the test if no code was
        // stored for this number.
        return TestBackend.server.lastCode(mobile)!!
    }

    @Test
    fun phoneCodeSignInThenUserInfoReadsTheUserBack() {
        val screen = Robolectric.buildActivity(LoginMobileActivity::class.java).setup().get()
        val code = sendCode(screen, "13800000601")
        runBlocking { PostMobileLoginTask("13800000601", code, screen)(this) }
        idle()
        assertEquals("", screen.loginResult.value)
        val token = UserManager.instance.token
        assertTrue(token.isNotEmpty())
        assertEquals("13800000601", UserManager.instance.mobile)

        // center/userInfo answers with the server's copy of the user and the app keeps its token.
        UserManager.instance.save(UserManager.instance.userBean!!.apply { nickname = "stale" })
        val catcher = UpdateCatcher()
        EventBus.getDefault().register(catcher)
        try {
            UserManager.instance.updateUserInfo()
            // Waits up to 10 s; false means no UserUpdate arrived.
            assertTrue(catcher.posted.await(10, TimeUnit.SECONDS))
        } finally {
            // Unregistering in finally keeps the catcher out of later tests even when the wait
            // times out.
            EventBus.getDefault().unregister(catcher)
        }
        // The local nickname was just overwritten with "stale", so this value can only come from
        // the server's reply.
        assertEquals("用户0601", UserManager.instance.nickname)
        assertEquals(token, UserManager.instance.token)
    }

    @Test
    fun wrongCodeIsRefusedWithTheServersMessage() {
        val screen = Robolectric.buildActivity(LoginMobileActivity::class.java).setup().get()
        val code = sendCode(screen, "13800000701")
        // Makes a different six-digit code: 123456 becomes "123457", and 999999 wraps to 0,
        // printed as "000000".
        val wrong = String.format("%06d", (code.toInt() + 1) % 1_000_000)
        runBlocking { PostMobileLoginTask("13800000701", wrong, screen)(this) }
        idle()
        assertEquals("验证码错误", screen.loginResult.value)
        assertFalse(UserManager.instance.isLogin())
        // A refused sign-in must not create an account on the server.
        assertFalse(TestBackend.server.hasUser("13800000701"))
    }

    @Test
    fun requestsGoOutAsJsonWithTokenChannelVersionClientAndProject() {
        UserManager.instance.save(com.jallenia.accelerator.bean.UserBean().apply { token = "t-123" })
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor { chain ->
                sent = chain.request()
                // Records the request as RequestInterceptor left it and returns a canned 200
                // without calling proceed.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            }
            .build()
        // The space, ampersand and non-ASCII text must reach the JSON unchanged, with no form
        // escaping left in them.
        val form = FormBody.Builder().add("mobile", "13800000801").add("nickname", "用户 a&b").build()
        client.newCall(Request.Builder().url("http://127.0.0.1/login/sendVerifyCode").post(form).build()).execute()

        assertEquals("application/json; charset=UTF-8", sent!!.body!!.contentType().toString())
        // The rewritten body is read into an okio Buffer and parsed; all fields come out as
        // top-level strings.
        val json = JsonParser.parseString(Buffer().also { sent!!.body!!.writeTo(it) }.readUtf8()).asJsonObject
        assertEquals("13800000801", json["mobile"].asString)
        assertEquals("用户 a&b", json["nickname"].asString)
        assertEquals("t-123", json["token"].asString)
        assertEquals("001", json["channel"].asString)
        assertEquals("1.0.0", json["version"].asString)
        assertEquals("100003", json["appClient"].asString)
        assertEquals("36", json["projectId"].asString)
    }
}
