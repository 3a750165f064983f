package com.naver.ads.video.vast.raw

import android.os.Parcelable

/**
 * VAST Category: the ad's category code (the tracking macro ADCATEGORIES joins them).
 */
interface Category : Parcelable {
    val categoryCode: String?
}
