/*
 * Parses a nonlinear-ads container from an XML pull parser into two lists: nonlinear creatives and
 * tracking entries. The companion registers tag handlers with parseElements, and each handler
 * reads from the same parser, so the nested call for TrackingEvents collects Tracking children
 * from inside that element.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.raw.Tracking
import org.xmlpull.v1.XmlPullParser
import unnamed.ParserFactory
import unnamed.TrackingEventsProvider

data class NonLinearAdsImpl(
    val nonLinears: List<NonLinearAdImpl>,
    override val trackingEvents: List<Tracking>
) : TrackingEventsProvider {

    companion object : ParserFactory<NonLinearAdsImpl> {
        const val NON_LINEAR_TAG = "NonLinear"
        const val TRACKING_EVENTS_TAG = "TrackingEvents"
        const val TRACKING_TAG = "Tracking"

        // Collects the <NonLinear> children and the <Tracking> entries nested in <TrackingEvents>.
        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): NonLinearAdsImpl {
            val nonLinears = ArrayList<NonLinearAdImpl>()
            // Typed as TrackingImpl here but passed as List<Tracking>, which compiles because List
            // is covariant.
            val trackingEvents = ArrayList<TrackingImpl>()
            xpp.parseElements(
                NON_LINEAR_TAG to { nonLinears.add(NonLinearAdImpl.createFromXmlPullParser(xpp)) },
                TRACKING_EVENTS_TAG to {
                    xpp.parseElements(
                        TRACKING_TAG to { trackingEvents.add(TrackingImpl.createFromXmlPullParser(xpp)) }
                    )
                }
            )
            return NonLinearAdsImpl(nonLinears, trackingEvents)
        }
    }
}
