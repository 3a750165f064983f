package com.naver.ads.video

import android.os.Parcelable

/**
 * Where a VideoAdsRequest's ads come from (VastRequestSource: a VAST document or its URI). It is
 * written into the request's parcel and read back with the request's class loader.
 */
abstract class VideoAdsRequestSource : Parcelable
