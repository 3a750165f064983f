package com.naver.ads.video.vast.raw

/**
 * VAST IconClicks: an icon's click-through URL and its click tracking URLs.
 */
interface IconClicks {
    val iconClickThrough: String?
    val iconClickTrackings: List<String>
}
