/*
 * Reads the load timeout stored in the request's extra Bundle. It falls back to 8000 only when
 * extra is null, because Bundle.getLong returns 0 for a missing key.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import com.naver.ads.video.VideoAdsRequest

val VideoAdsRequest.videoLoadTimeout get() = extra?.getLong("video_load_timeout") ?: 8000L
