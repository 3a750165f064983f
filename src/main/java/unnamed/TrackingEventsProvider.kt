package unnamed

import com.naver.ads.video.vast.raw.Tracking

/**
 * A VAST element that holds Tracking entries (its TrackingEvents child).
 */
interface TrackingEventsProvider {
    val trackingEvents: List<Tracking>
}
