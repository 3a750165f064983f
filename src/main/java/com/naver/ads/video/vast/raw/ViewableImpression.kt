package com.naver.ads.video.vast.raw

import android.os.Parcelable

/**
 * VAST ViewableImpression: the URLs to call when the ad was viewable, not viewable, or could not
 * be measured.
 */
interface ViewableImpression : Parcelable {
    val viewable: List<String>
    val notViewable: List<String>
    val viewUndetermined: List<String>
}
