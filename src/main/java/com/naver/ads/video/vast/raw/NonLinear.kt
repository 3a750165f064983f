package com.naver.ads.video.vast.raw

/**
 * VAST NonLinear: one non-linear (overlay) creative, its size and resources and its click URLs.
 */
interface NonLinear {
    val id: String?
    val width: Int?
    val height: Int?
    val expandedWidth: Int?
    val expandedHeight: Int?
    val scalable: Boolean?
    val maintainAspectRatio: Boolean?
    val apiFramework: String?
    val minSuggestedDuration: Long
    val staticResources: List<StaticResource>
    val iFrameResources: List<String>
    val htmlResources: List<String>
    val nonLinearClickThrough: String?
    val nonLinearClickTrackings: List<String>
}
