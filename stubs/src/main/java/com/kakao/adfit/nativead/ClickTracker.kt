/*
 * Stand-in for the AdFit ad SDK's clicks of an ad (an ad service: not rebuilt; README). The stand-in service answers
 * 'no ad', so it is never made in a run; it keeps the SDK renderer (NativeAdRenderer, first commit) whole.
 */
package com.kakao.adfit.nativead

/** The clicks of one ad. */
class ClickTracker
