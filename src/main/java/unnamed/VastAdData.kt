package unnamed

import com.naver.ads.video.vast.raw.StaticResource
import com.naver.ads.video.vast.raw.Tracking

/**
 * Width and height are always present as primitives. Asset and expanded sizes are Integer and may
 * be null.
 */
interface VastAdData {
    val adParameters: AdParameters?

    val adSlotId: String?

    val altText: String?

    val assetHeight: Int?

    val assetWidth: Int?

    val companionClickThrough: String?

    val companionClickTrackings: List<String>

    val expandedHeight: Int?

    val expandedWidth: Int?

    val height: Int

    val htmlResources: List<String>

    val iFrameResources: List<String>

    val renderingMode: PlaybackMode

    val staticResources: List<StaticResource>

    val trackingEvents: List<Tracking>

    val width: Int
}
