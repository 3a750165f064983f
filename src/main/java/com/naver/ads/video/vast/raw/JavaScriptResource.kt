package com.naver.ads.video.vast.raw

import android.os.Parcelable

/**
 * VAST JavaScriptResource: the URI of a verification script.
 */
interface JavaScriptResource : Parcelable {
    val uri: String?
}
