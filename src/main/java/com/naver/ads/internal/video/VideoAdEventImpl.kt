/*
 * Pairs an ad event type with the optional selected ad it concerns and extra string key-value
 * data.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.SelectedAd
import unnamed.AdEvent2
import unnamed.AdEventType

internal data class VideoAdEventImpl(
    override val ad: SelectedAd?,
    override val type: AdEventType,
    val adData: Map<String, String>,
) : AdEvent2
