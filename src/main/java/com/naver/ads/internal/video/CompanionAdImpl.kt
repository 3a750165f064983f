package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser
import com.naver.ads.video.vast.raw.StaticResource
import com.naver.ads.video.vast.raw.Tracking
import unnamed.ParserFactory
import unnamed.PlaybackMode
import unnamed.PropertyHolder
import unnamed.VastAdData

/**
 * A data class representing a companion ad.
 *
 * @property width The width of the companion ad.
 * @property height The height of the companion ad.
 * @property id The identifier for the companion ad (optional).
 * @property assetWidth The width of the asset used in the companion ad (optional).
 * @property assetHeight The height of the asset used in the companion ad (optional).
 * @property expandedWidth The width of the companion ad when expanded (optional).
 * @property expandedHeight The height of the companion ad when expanded (optional).
 * @property adSlotId The ad slot ID for the companion ad (optional).
 * @property renderingMode The rendering mode for the companion ad.
 * @property staticResources List of static resources associated with the companion ad.
 * @property iFrameResources List of iframe resources associated with the companion ad.
 * @property htmlResources List of HTML resources associated with the companion ad.
 * @property adParameters The ad parameters associated with the companion ad.
 * @property altText The alternative text for the companion ad.
 * @property companionClickTrackings List of companion click trackings for the companion ad.
 * @property companionClickThrough The companion click-through of the companion ad.
 * @property trackingEvents List of tracking events associated with the companion ad.
 */
internal data class CompanionAdImpl(
  override val width: Int,
  override val height: Int,
  val id: String?,
  override val assetWidth: Int?,
  override val assetHeight: Int?,
  override val expandedWidth: Int?,
  override val expandedHeight: Int?,
  override val adSlotId: String?,
  override val renderingMode: PlaybackMode,
  override val staticResources: List<StaticResource>,
  override val iFrameResources: List<String>,
  override val htmlResources: List<String>,
  override val adParameters: AdParametersImpl?,
  override val altText: String?,
  override val companionClickTrackings: List<String>,
  override val companionClickThrough: String?,
  override val trackingEvents: List<Tracking>,
) : VastAdData {

  /**
   * The companion object is the factory that builds instances from a parser positioned on the
   * companion's start tag.
   */
  companion object XmlParser : ParserFactory<CompanionAdImpl?> {
    const val widthKey = "width"
    const val heightKey = "height"
    const val idKey = "id"
    const val assetWidthKey = "assetWidth"
    const val assetHeightKey = "assetHeight"
    const val expandedWidthKey = "expandedWidth"
    const val expandedHeightKey = "expandedHeight"
    /**
     * XML names are case-sensitive, so these strings must match the document exactly, including
     * the capital "ID" here.
     */
    const val adSlotIdKey = "adSlotID"
    const val renderingModeKey = "renderingMode"
    const val staticResourceTag = "StaticResource"
    const val iFrameResourceTag = "IFrameResource"
    const val htmlResourceTag = "HTMLResource"
    const val adParametersTag = "AdParameters"
    const val altTextTag = "AltText"
    const val companionClickTrackingTag = "CompanionClickTracking"
    const val companionClickThroughTag = "CompanionClickThrough"
    const val trackingEventsTag = "TrackingEvents"
    const val trackingTag = "Tracking"

    @JvmStatic
    override fun createFromXmlPullParser(parser: XmlPullParser): CompanionAdImpl? {
      with(parser) {
        // All attributes are read before parseElements moves the parser past this start tag,
        // because XmlPullParser exposes attributes only while positioned on START_TAG.
        val width = getIntegerAttributeValue(widthKey)
        val height = getIntegerAttributeValue(heightKey)
        val id = getStringAttributeValue(idKey)
        val assetWidth = getIntegerAttributeValue(assetWidthKey)
        val assetHeight = getIntegerAttributeValue(assetHeightKey)
        val expandedWidth = getIntegerAttributeValue(expandedWidthKey)
        val expandedHeight = getIntegerAttributeValue(expandedHeightKey)
        val adSlotId = getStringAttributeValue(adSlotIdKey)
        val renderingModeValue = getStringAttributeValue(renderingModeKey)
        // Matches the attribute against enum names ignoring case, so "Concurrent" and "CONCURRENT"
        // are treated alike; a missing or unrecognised value falls back to DEFAULT rather than
        // failing.
        val renderingMode =
          PlaybackMode.values().find { it.name.equals(renderingModeValue, true) }
            ?: PlaybackMode.DEFAULT

        val staticResources = mutableListOf<StaticResource>()
        val iFrameResources = mutableListOf<String>()
        val htmlResources = mutableListOf<String>()
        var adParameters: AdParametersImpl? by PropertyHolder()
        var altText: String? by PropertyHolder()
        val companionClickTrackings = mutableListOf<String>()
        var companionClickThrough: String? by PropertyHolder()
        val trackingEvents = mutableListOf<TrackingImpl>()

        parseElements(
          staticResourceTag to {
            staticResources.add(StaticResourceImpl.createFromXmlPullParser(this))
          },
          iFrameResourceTag to {
            iFrameResources.addIfNotNull(getContent())
          },
          htmlResourceTag to {
            htmlResources.addIfNotNull(getContent())
          },
          adParametersTag to {
            adParameters = AdParametersImpl.createFromXmlPullParser(this)
          },
          altTextTag to {
            altText = getContent()
          },
          companionClickTrackingTag to {
            companionClickTrackings.addIfNotNull(getContent())
          },
          companionClickThroughTag to {
            companionClickThrough = getContent()
          },
          trackingEventsTag to {
            // Tracking elements are collected only when nested inside TrackingEvents; a Tracking
            // tag directly under the companion is not in this map.
            parseElements(
              trackingTag to {
                trackingEvents.add(TrackingImpl.createFromXmlPullParser(this))
              })
          }

        )

        // Width and height are checked only after all child elements have been consumed, so the
        // parser has already moved past this element's children even when null is returned.
        return CompanionAdImpl(
          width ?: run {
            throw NullPointerException("width is required attribute.")
            return null
          },
          height ?: run {
            throw NullPointerException("height is required attribute.")
            return null
          },
          id,
          assetWidth,
          assetHeight,
          expandedWidth,
          expandedHeight,
          adSlotId,
          renderingMode,
          staticResources,
          iFrameResources,
          htmlResources,
          adParameters,
          altText,
          companionClickTrackings,
          companionClickThrough,
          trackingEvents
        )
      }
    }
  }
}
