package com.jallenia.startover_lib.taskchain

/** The steps a screen's start-up task chain can hold, run in the order they are queued. */
enum class TaskType {
    /**
     * Moving entries changes their ordinal values.
     */
    INTERSTITIAL_1,
    INTERSTITIAL_2,
    CUSTOM_1,
    CUSTOM_2,
    PRIVACY
}
