package com.naver.ads.video.vast.raw

/**
 * VAST AdSystem: the ad server that returned the ad.
 */
interface AdSystem {
    val version: String?
    val adServerName: String?
}
