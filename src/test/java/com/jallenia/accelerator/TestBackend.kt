package com.jallenia.accelerator

import backend.BackendServer
import java.nio.file.Paths

/**
 * One backend stand-in for the whole test run, on a free port of this machine; the app's base URL
 * setting points at it. TestMyApplication starts it before the app.
 */
object TestBackend {
    val server: BackendServer by lazy {
        // Port 0 asks for any free port; baseUrl then reports the one actually bound.
        BackendServer(0, Paths.get("stubs/server/backend-data.json")).apply {
            start()
            // Set after start, so the property carries the real port.
            System.setProperty("accelerator.baseUrl", baseUrl())
        }
    }
}
