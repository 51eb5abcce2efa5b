// Stand-in for the app's ad module (com.jallenia.ad), which this build lacks: the feed-ad listener.
// Every callback has an empty default body. Written in Java, like an SDK interface, so that Kotlin
// overrides may declare the View parameters nullable or not.
package com.jallenia.ad.listener;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public interface FeedAdListener {

    default void onBeforeAdRequest(int index) {
    }

    default void onRequestExceedLimit(int index) {
    }

    default void onAdPeekFromPool() {
    }

    default void onSingleLoaded(TTFeedAd ad) {
    }

    default void onLocalSingleLoaded(View view) {
    }

    default void onAdLoadedFail() {
    }

    default void onRenderSuccess(View adView) {
    }

    default void onRenderFail(View view) {
    }

    default void onAdShow() {
    }

    default void onAdClick() {
    }

    default void onDislike() {
    }
}
