package com.naver.ads.video.vast.raw

import android.os.Parcelable

/**
 * VAST UniversalAdId: the creative's id in a registry (the tracking macro UNIVERSALADID writes
 * both).
 */
interface UniversalAdId : Parcelable {
    val idRegistry: String
    val value: String
}
