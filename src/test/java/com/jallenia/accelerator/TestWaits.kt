package com.jallenia.accelerator

import android.os.Looper
import com.jallenia.accelerator.db.BrowseDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import unnamed.DatabaseHolder
import java.time.Duration

/** Waits for the app's background work, letting the main looper run meanwhile. */
fun waitFor(condition: () -> Boolean) {
    // Allows 10 s of wall time; the condition is rechecked after each 100 ms of looper time.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    // A final 200 ms lets work posted by the last step settle.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
}

/** Room refuses queries on the main thread, which the test runs on. */
fun <T> db(block: BrowseDatabase.() -> T): T =
    runBlocking(Dispatchers.IO) { DatabaseHolder.instance.database.block() }
