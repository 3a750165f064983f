/*
 * Turns a non-linear ad element read by an XmlPullParser into an immutable NonLinearAdImpl.
 * createFromXmlPullParser first reads the element's attributes into locals. It then gives
 * parseElements a table that maps child tag names to handlers, and those handlers fill local lists
 * and a delegated variable. Finally it passes all of these to the constructor. Static resources go
 * through StaticResourceImpl's own factory, while the other child elements keep only their text
 * content. Attributes are read before child parsing moves the parser off this element's start tag.
 */
package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser
import com.naver.ads.video.vast.raw.NonLinear
import com.naver.ads.video.vast.raw.StaticResource
import unnamed.ParserFactory
import unnamed.PropertyHolder

data class NonLinearAdImpl(
    override val id: String?,
    override val width: Int?,
    override val height: Int?,
    override val expandedWidth: Int?,
    override val expandedHeight: Int?,
    override val scalable: Boolean?,
    override val maintainAspectRatio: Boolean?,
    override val apiFramework: String?,
    override val minSuggestedDuration: Long,
    override val staticResources: List<StaticResource>,
    override val iFrameResources: List<String>,
    override val htmlResources: List<String>,
    override val nonLinearClickThrough: String?,
    override val nonLinearClickTrackings: List<String>
) : NonLinear {
    companion object : ParserFactory<NonLinearAdImpl> {
        const val HTML_RESOURCE_TAG = "HTMLResource"
        const val NON_LINEAR_CLICK_THROUGH_TAG = "NonLinearClickThrough"
        const val NON_LINEAR_CLICK_TRACKING_TAG = "NonLinearClickTracking"

        const val ID_ATTR = "id"
        const val WIDTH_ATTR = "width"
        const val HEIGHT_ATTR = "height"
        const val EXPANDED_WIDTH_ATTR = "expandedWidth"
        const val EXPANDED_HEIGHT_ATTR = "expandedHeight"
        const val SCALABLE_ATTR = "scalable"
        const val MAINTAIN_ASPECT_RATIO_ATTR = "maintainAspectRatio"
        const val API_FRAMEWORK_ATTR = "apiFramework"
        const val MIN_SUGGESTED_DURATION_ATTR = "minSuggestedDuration"

        const val STATIC_RESOURCE_TAG = "StaticResource"
        const val IFRAME_RESOURCE_TAG = "IFrameResource"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): NonLinearAdImpl {
            val id = xpp.getStringAttributeValue(ID_ATTR)
            val width = xpp.getIntegerAttributeValue(WIDTH_ATTR)
            val height = xpp.getIntegerAttributeValue(HEIGHT_ATTR)
            val expandedWidth = xpp.getIntegerAttributeValue(EXPANDED_WIDTH_ATTR)
            val expandedHeight = xpp.getIntegerAttributeValue(EXPANDED_HEIGHT_ATTR)
            val scalable = xpp.getBooleanAttributeValue(SCALABLE_ATTR)
            val maintainAspectRatio = xpp.getBooleanAttributeValue(MAINTAIN_ASPECT_RATIO_ATTR)
            val apiFramework = xpp.getStringAttributeValue(API_FRAMEWORK_ATTR)
            // Unlike the other attributes, which stay nullable, the duration is stored as a
            // non-null Long that TimeFormatter.parseDuration derives from the attribute text.
            val minSuggestedDuration = TimeFormatter.parseDuration(
                xpp.getStringAttributeValue(MIN_SUGGESTED_DURATION_ATTR)
            )
            val staticResources = mutableListOf<StaticResource>()
            val iFrameResources = mutableListOf<String>()
            val htmlResources = mutableListOf<String>()
            // Declared as a delegated var so the handler lambda below can assign it; each
            // NonLinearClickThrough child assigns it again.
            var nonLinearClickThrough by PropertyHolder<String>()
            val nonLinearClickTrackings = mutableListOf<String>()
            // The array of tag-to-handler pairs is spread into varargs. Each handler reads from
            // the same xpp, so it must read the content of the child it was called for.
            xpp.parseElements(
                *arrayOf(
                    STATIC_RESOURCE_TAG to { staticResources.add(StaticResourceImpl.createFromXmlPullParser(xpp)) },
                    IFRAME_RESOURCE_TAG to { iFrameResources.addIfNotNull(xpp.getContent()) },
                    HTML_RESOURCE_TAG to { htmlResources.addIfNotNull(xpp.getContent()) },
                    NON_LINEAR_CLICK_THROUGH_TAG to { nonLinearClickThrough = xpp.getContent() },
                    NON_LINEAR_CLICK_TRACKING_TAG to { nonLinearClickTrackings.addIfNotNull(xpp.getContent()) }
                )
            )

            // The mutable lists built above are passed in as List values, and the instance holds
            // those same list objects.
            return NonLinearAdImpl(
                id,
                width,
                height,
                expandedWidth,
                expandedHeight,
                scalable,
                maintainAspectRatio,
                apiFramework,
                minSuggestedDuration,
                staticResources,
                iFrameResources,
                htmlResources,
                nonLinearClickThrough,
                nonLinearClickTrackings
            )
        }
    }
}
