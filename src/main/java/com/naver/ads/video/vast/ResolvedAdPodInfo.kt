package com.naver.ads.video.vast

/**
 * Where a resolved ad plays in its pod.
 */
interface ResolvedAdPodInfo {
    /** The ad's start in the content, in milliseconds. */
    val timeOffsetMillis: Long
}
