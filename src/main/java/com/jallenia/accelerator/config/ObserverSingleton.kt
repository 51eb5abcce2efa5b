/*
 * Holds one ObserverSingleton instance, created lazily the first time observerLazy is read.
 */
package com.jallenia.accelerator.config

class ObserverSingleton {

    companion object {
        val observerLazy by lazy {
            ObserverSingleton()
        }
    }
}
