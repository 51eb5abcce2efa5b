// Stand-in for the Pangle (CSJ) ad SDK's feed-ad type, which this build lacks: only the members the
// app reads. Nothing in this build creates one, since the stand-in ad module loads no ad.
package com.bytedance.sdk.openadsdk

interface TTFeedAd {
    /** Width of the ad's view in px (Java: getAdViewWidth()). */
    val adViewWidth: Int

    /** Height of the ad's view in px (Java: getAdViewHeight()). */
    val adViewHeight: Int
}
