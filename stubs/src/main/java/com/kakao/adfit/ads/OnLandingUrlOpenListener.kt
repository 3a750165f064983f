/*
 * Stand-in for the AdFit ad SDK's listener of an ad's landing page opening (an ad service: not rebuilt; README).
 * NativeAdBinder names the type only (its listener is always null).
 */
package com.kakao.adfit.ads

interface OnLandingUrlOpenListener
