/*
 * Stand-in for the AdFit ad SDK's parsed native ad of an ad server response (an ad service: not rebuilt; README).
 * The fields that NativeAdData reads; the stand-in server sends none (it answers 'no ad').
 */
package com.kakao.adfit.nativead

import com.kakao.adfit.viewability.AdViewability
import org.json.JSONObject

class AdItemData(
    val id: String,
    val isTest: Boolean,
    val type: Int,
    val title: String?,
    val titleAttribution: AttributionData?,
    val icon: String?,
    val iconAttribution: AttributionData?,
    val iconExtras: JSONObject?,
    val mainImage: ImageData?,
    val profile: String?,
    val profileAttribution: AttributionData?,
    val media: MediaData?,
    val itemList: ItemListData?,
    val trackingUrl: String?,
    val position: PositionData?,
    val secondary: String?,
    val landingUrl: String?,
    val thumbnail: ImageData?,
    val category: String?,
    val isClickable: Boolean,
    val isVisible: Boolean,
    val subtitle: String?,
    val ctaText: String?,
    val shortId: String?,
    val video: VideoData?
) {
    class AttributionData(val name: String?, val entries: List<String>)

    /** A media part of the ad: an image, or a viewability tracker. */
    sealed class MediaData

    class ImageData(val url: String, val width: Int, val height: Int, val attribution: AttributionData?) : MediaData()

    class ViewTrackerData(val viewability: AdViewability, val image: ImageData?) : MediaData()

    class PositionData(val x: Int, val y: Int, val width: Int, val height: Int)

    /** The ad's video: its feedback trackers. */
    class VideoData(val trackers: List<String>)

    class ItemListData(private val items: List<ItemData>) : Iterable<ItemListData.ItemData> {
        override fun iterator() = items.iterator()

        class ItemData(
            val id: String,
            val title: String?,
            val subtitle: String?,
            val caption: String?,
            val description: String?,
            val image: ImageData,
            val ctaText: String?,
            val action: String?
        )
    }
}
