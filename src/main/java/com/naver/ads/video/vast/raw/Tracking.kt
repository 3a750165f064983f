package com.naver.ads.video.vast.raw

import android.os.Parcelable

/**
 * VAST Tracking: the URL to call when its event happens (event null when the document names an
 * event this SDK does not know); offset is the progress event's time, as the document writes it.
 */
interface Tracking : Parcelable {
    val event: TrackingEvent?
    val url: String
    val offset: String?
}
