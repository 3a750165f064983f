/*
 * Immutable data class of values for the ad controller view. As a data class it gets equals,
 * hashCode, copy and component functions over all thirteen properties.
 */
package com.kakao.tv.ad.model

data class KTVAdControllerViewData(
        val adStep: Int,
        val isVisibleAdMoreButton: Boolean,
        val hasTextBanner: Boolean,
        val adSourceText: String?,
        val adBannerText: String?,
        val adPodSize: Int,
        val adSequence: Int,
        val adStrSequence: String?,
        val advertiserInfo: String?,
        val skipOfDuration: Long,
        val skipOffsetSec: Int,
        val adClickThroughUrl: String?,
        val adTextBannerClickThroughUrl: String?
) {
    companion object
}
