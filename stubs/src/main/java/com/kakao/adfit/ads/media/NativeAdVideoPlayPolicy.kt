/*
 * Stand-in for the AdFit ad SDK's play policy of a native video ad (an ad service: not rebuilt; README).
 */
package com.kakao.adfit.ads.media

/** [ignoreViewableCondition]: play whether or not the ad shows enough on screen; by default it must show. */
class NativeAdVideoPlayPolicy(val ignoreViewableCondition: Boolean = false)
