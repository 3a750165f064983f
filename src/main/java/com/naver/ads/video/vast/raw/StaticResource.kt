package com.naver.ads.video.vast.raw

import android.os.Parcelable

/**
 * VAST StaticResource: the URI of an image (or other static file) and its MIME type.
 */
interface StaticResource : Parcelable {
    val creativeType: String?
    val uri: String?
}
