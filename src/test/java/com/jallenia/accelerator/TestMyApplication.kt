package com.jallenia.accelerator

/**
 * Robolectric runs this in place of MyApplication (by its name): the backend stand-in is up before
 * the app first reaches its backend.
 */
class TestMyApplication : MyApplication() {
    override fun onCreate() {
        // Only touches the lazy property, starting the server before super.onCreate runs.
        TestBackend.server
        super.onCreate()
    }
}
