/*
 * Drives a Robolectric launch from the launcher intent and steps it in 40 rounds. In each round it
 * advances the main looper by 500 ms, taps the agreement fragment's agree button when that dialog
 * is shown, and taps a visible close icon on the latest showing dialog. It also builds any
 * activity the current screen started, so the loop ends on whatever screen the app settles on.
 * Afterwards the decor view's visible texts are gathered recursively and the view is drawn into an
 * ARGB bitmap written as a PNG. The BeforeClass step reads TestBackend.server, whose lazy
 * initialiser starts the server before the first activity.
 */
package com.jallenia.accelerator

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jallenia.accelerator.dialog.AgreementDialog
import com.jallenia.accelerator.ui.activity.SplashActivity
import com.hnjm.accelerator.R
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (see README): starts the backend stand-in, opens the app from the launcher and
 * lets it run on as a person would, agreeing to the privacy policy and closing the tryout offer,
 * then prints the screen shown with its visible texts and saves a picture of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            println("backend stand-in at " + TestBackend.server.baseUrl())
        }
    }

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(
            SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup().get()
        // 40 rounds of 500 ms give the app 20 seconds of looper time in all.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag("agreement")
                ?.let { it as AgreementDialog }?.takeIf { it.isShown }
                ?.requireView()?.findViewById<View>(com.jallenia.tools.R.id.buAgree)?.performClick()
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                ?.findViewById<View>(R.id.iv_close)?.takeIf { it.visibility == View.VISIBLE }
                ?.performClick()
            // Robolectric records started activities without launching them, so the recorded
            // intent is built into a real activity here, which then becomes the screen inspected.
            shadowOf(activity).nextStartedActivity?.let {
                activity = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it)
                    .setup().get()
            }
            // The real sleep lets work on background threads progress, since idleFor moves only
            // the main looper's clock.
            Thread.sleep(100)
        }
        val root = activity.window.decorView
        println("screen: " + activity.javaClass.simpleName)
        println("texts: " + visibleTexts(root).joinToString(" | "))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: " + file.absolutePath)
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // A TextView counts only if its text is not blank and getGlobalVisibleRect finds part of
        // it on screen; the isShown check above already drops views that are hidden themselves or
        // under a hidden parent.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && view.getGlobalVisibleRect(Rect()) }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
