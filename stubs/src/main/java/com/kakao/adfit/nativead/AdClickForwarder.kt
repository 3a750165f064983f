/*
 * Stand-in for the AdFit ad SDK's ad click listener made of a callback and the value it is called with
 * (an ad service: not rebuilt; README).
 */
package com.kakao.adfit.nativead

import com.kakao.adfit.ads.media.NativeAdBinder

class AdClickForwarder(val handler: Handler, val source: Source) : NativeAdBinder.AdClickListener {
    class Handler(val callback: Function1<*, *>)

    class Source(val value: Any?)
}
