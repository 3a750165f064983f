/*
 * Stand-in for the AdFit ad SDK's catalog ad view (an ad service: not rebuilt; README). NativeAdLayout names
 * the type only and always holds null.
 */
package com.kakao.adfit.ads.media

import android.content.Context
import android.widget.FrameLayout

class CatalogAdView(context: Context) : FrameLayout(context)
