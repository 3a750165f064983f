package com.naver.ads.video.vast.raw

import android.os.Parcelable

/**
 * VAST Pricing of an ad.
 */
interface Pricing : Parcelable
