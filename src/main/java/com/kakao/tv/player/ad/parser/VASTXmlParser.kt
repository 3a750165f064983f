/*
 * Turns a VAST XML string into a VastModel in one recursive-descent pass with an XmlPullParser.
 * parse() opens the root in readVAST, which hands each Ad to readAd; readAd branches to the InLine
 * or Wrapper reader, and those descend through Creatives, Creative, Linear and CreativeExtensions
 * down to leaf readers built on readText and skip. All readers write into the vastModel and
 * vastAdModel builders and the trackings list held as fields. One VastAdModel is built and added
 * after each Ad. hasWrapper() reports what the last parse() found.
 */
package com.kakao.tv.player.ad.parser

import android.util.Xml
import com.kakao.tv.player.ad.model.ADBanner
import com.kakao.tv.player.ad.model.SkipOffset
import com.kakao.tv.player.ad.model.Tracking
import com.kakao.tv.player.ad.model.TrackingEventType
import com.kakao.tv.player.ad.model.VastAdModel
import com.kakao.tv.player.ad.model.VastMediaFile
import com.kakao.tv.player.ad.model.VastModel
import com.kakao.tv.player.utils.PlayerLog
import java.io.IOException
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Parse state lives in instance fields that are never cleared, so calling parse() a second time on
 * the same instance adds to the results of the first call.
 */
class VASTXmlParser(private val data: String) {

    @Volatile
    private var hasWrapper = false

    /**
     * Shared by every TrackingEvents element this instance reads. readTrackingEvents appends to it
     * and then hands it to vastAdModel.
     */
    private val trackings: MutableList<Tracking> = mutableListOf()

    /**
     * Document-level builder. It receives each built VastAdModel plus the RemindBanner and
     * MidTextAd banners, and it is built once, at the end of parse().
     */
    private val vastModel = VastModel.builder()
    /**
     * Per-Ad builder filled by the nested readers. readVAST builds it after each Ad, and the same
     * instance serves every Ad.
     */
    private val vastAdModel = VastAdModel.builder()

    /**
     * Method for parse

     * @return VastModel
     */
    @Synchronized
    fun parse(): VastModel {

        // Any exception, including XML errors and NumberFormatException from media attributes, is
        // logged instead of thrown, so the caller gets whatever was built before the failure.
        try {
            readVAST(data)
        } catch (e: Exception) {
            PlayerLog.e(e, TAG, "Error parsing VAST XML")
        }

        // Built even after an error; if the root is not VAST, no Ad is added.
        return vastModel.build()
    }

    /**
     * Consumes a VASTAdTagURI element. readText leaves the parser on the end tag, which the second
     * require confirms; the text that is read is not stored.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    private fun getWrappedVast(parser: XmlPullParser) {
        parser.require(XmlPullParser.START_TAG, null, VAST_ADTAGURI_TAG)
        readText(parser)
        parser.require(XmlPullParser.END_TAG, null, VAST_ADTAGURI_TAG)
    }

    /**
     * 광고가 Wrapped 되어있는지 리턴

     * @return wrapper 여부
     */
    fun hasWrapper(): Boolean {
        return hasWrapper
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun readAd(parser: XmlPullParser) {
        parser.require(XmlPullParser.START_TAG, null, VAST_AD_TAG)
        // Loop pattern shared by the readers: each child start tag is fully consumed by a reader,
        // leaving the parser on that child's end tag, so the first END_TAG that next() returns
        // belongs to this element.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            val name = parser.name
            if (name == VAST_INLINE_TAG) {
                readInLine(parser)
            } else if (name == VAST_WRAPPER_TAG) {
                // The flag is set before readWrapper runs, so it stays true even if reading the
                // Wrapper throws.
                hasWrapper = true
                readWrapper(parser)
            }
        }
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun readCreative(parser: XmlPullParser) {
        parser.require(XmlPullParser.START_TAG, null, VAST_CREATIVE_TAG)

        var attr: String?

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            val name = parser.name
            when (name) {
                VAST_LINEAR_TAG -> {
                    // skipoffset must be read while the parser still sits on the Linear start tag,
                    // because readLinear moves past it and attributes are only available on a
                    // START_TAG.
                    attr = parser.getAttributeValue(null, "skipoffset")
                    val builder = SkipOffset.Builder()
                    if (attr != null) {
                        // A colon selects format 1 and keeps the value whole, e.g. "00:00:05".
                        // Otherwise format 0 is used with the last character cut, so "25%" becomes
                        // "25".
                        if (attr.contains(":")) {
                            // time format (hh:mm:ss)
                            builder.format(1)
                            builder.offset(attr)
                        } else {
                            // percentage format, trailing '%' removed
                            attr = attr.substring(0, attr.length - 1)
                            builder.format(0)
                            builder.offset(attr)
                        }
                        vastAdModel.skipOffset(builder.build())
                    }

                    readLinear(parser)
                }
                // Creative children other than Linear and CreativeExtensions are skipped whole,
                // subtree included.
                VAST_CREATIVE_EXTENSIONS_TAG -> readCreativeExtensions(parser)
                else -> skip(parser)
            }
        }
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun readCreatives(parser: XmlPullParser) {
        parser.require(XmlPullParser.START_TAG, null, VAST_CREATIVES_TAG)
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            val name = parser.name
            if (name == VAST_CREATIVE_TAG) {
                readCreative(parser)
            } else {
                skip(parser)
            }
        }
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun readInLine(parser: XmlPullParser) {
        parser.require(XmlPullParser.START_TAG, null, VAST_INLINE_TAG)
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (parser.name) {
                VAST_CREATIVES_TAG -> readCreatives(parser)
                // Impression URLs accumulate through addImpressionTrackingUrl, while Error keeps
                // only the last value set.
                VAST_IMPRESSION_TAG -> {
                    parser.require(XmlPullParser.START_TAG, null, VAST_IMPRESSION_TAG)
                    vastAdModel.addImpressionTrackingUrl(readText(parser))
                    parser.require(XmlPullParser.END_TAG, null, VAST_IMPRESSION_TAG)
                }
                VAST_ERROR_TAG -> {
                    parser.require(XmlPullParser.START_TAG, null, VAST_ERROR_TAG)
                    vastAdModel.errorUrl(readText(parser))
                    parser.require(XmlPullParser.END_TAG, null, VAST_ERROR_TAG)
                }

                else -> skip(parser)
            }
        }
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun readLinear(parser: XmlPullParser) {
        parser.require(XmlPullParser.START_TAG, null, VAST_LINEAR_TAG)
        while (parser.next() != XmlPullParser.END_TAG) {

            val name = parser.name
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }

            when (name) {
                VAST_DURATION_TAG -> {
                    parser.require(XmlPullParser.START_TAG, null, VAST_DURATION_TAG)
                    // Duration text is stored as read, after readText trims it, with no
                    // conversion.
                    vastAdModel.duration(readText(parser))
                    parser.require(XmlPullParser.END_TAG, null, VAST_DURATION_TAG)
                }
                VAST_MEDIAFILES_TAG -> {
                    readMediaFiles(parser)
                }
                VAST_TRACKINGEVENTS_TAG -> {
                    readTrackingEvents(parser)
                }
                VAST_VIDEOCLICKS_TAG -> {
                    readVideoClicks(parser)
                }
                else -> skip(parser)
            }
        }
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun readCreativeExtensions(parser: XmlPullParser) {
        parser.require(XmlPullParser.START_TAG, null, VAST_CREATIVE_EXTENSIONS_TAG)
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            val name = parser.name
            if (name == VAST_CREATIVE_EXTENSION_TAG) {
                readCreativeExtension(parser)
            } else {
                skip(parser)
            }
        }
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun readCreativeExtension(parser: XmlPullParser) {
        parser.require(XmlPullParser.START_TAG, null, VAST_CREATIVE_EXTENSION_TAG)
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            val name = parser.name
            // TextAd goes on the current Ad, whereas RemindBanner and MidTextAd go on the
            // document-level vastModel and so are not tied to a particular Ad.
            when (name) {
                VAST_SMR_TEXT_AD_TAG -> vastAdModel.adBanner(readSMRAdBanner(parser, name, ADBanner.Type.TEXT_BANNER))
                VAST_SMR_REMIND_BANNER_TAG -> vastModel.adBanner(readSMRAdBanner(parser, name, ADBanner.Type.REMIND_BANNER))
                VAST_SMR_MID_TEXT_AD_TAG -> vastModel.adBanner(readSMRAdBanner(parser, name, ADBanner.Type.MID_TEXT_BANNER))
                // AdDesc text becomes the advertiser description of the current Ad.
                VAST_AD_DESC_TAG -> {
                    parser.require(XmlPullParser.START_TAG, null, VAST_AD_DESC_TAG)
                    vastAdModel.advertiserDesc(readText(parser))
                    parser.require(XmlPullParser.END_TAG, null, VAST_AD_DESC_TAG)
                }
                else -> skip(parser)
            }
        }
    }

    /**
     * Builds one ADBanner from the element named tagName; the caller passes that name because the
     * three banner kinds share this layout. Impression and ClickTracking children accumulate into
     * lists, which are set on the banner only after the end tag is reached. Click, Title,
     * BannerUrl, DisplayPer and Duration each keep the last value seen.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    private fun readSMRAdBanner(parser: XmlPullParser, tagName: String?, type: ADBanner.Type): ADBanner {
        val banner = ADBanner.builder()
        banner.type(type)
        parser.require(XmlPullParser.START_TAG, null, tagName)
        val impressionTrackingUrls = arrayListOf<String>()
        val clickTrackingUrls = arrayListOf<String>()
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (parser.name) {
                VAST_SMR_CREATIVE_EXTENSION_AD_IMPRESSION_TAG -> {
                    parser.require(XmlPullParser.START_TAG, null, VAST_SMR_CREATIVE_EXTENSION_AD_IMPRESSION_TAG)
                    impressionTrackingUrls.add(readText(parser))
                    parser.require(XmlPullParser.END_TAG, null, VAST_SMR_CREATIVE_EXTENSION_AD_IMPRESSION_TAG)
                }
                VAST_SMR_CREATIVE_EXTENSION_AD_CLICK_TAG -> {
                    parser.require(XmlPullParser.START_TAG, null, VAST_SMR_CREATIVE_EXTENSION_AD_CLICK_TAG)
                    banner.clickThroughUrl(readText(parser))
                    parser.require(XmlPullParser.END_TAG, null, VAST_SMR_CREATIVE_EXTENSION_AD_CLICK_TAG)
                }
                VAST_SMR_CREATIVE_EXTENSION_AD_CLICK_TRACKING_TAG -> {
                    parser.require(XmlPullParser.START_TAG, null, VAST_SMR_CREATIVE_EXTENSION_AD_CLICK_TRACKING_TAG)
                    clickTrackingUrls.add(readText(parser))
                    parser.require(XmlPullParser.END_TAG, null, VAST_SMR_CREATIVE_EXTENSION_AD_CLICK_TRACKING_TAG)
                }
                VAST_SMR_CREATIVE_EXTENSION_AD_TITLE_TAG -> {
                    parser.require(XmlPullParser.START_TAG, null, VAST_SMR_CREATIVE_EXTENSION_AD_TITLE_TAG)
                    banner.title(readText(parser))
                    parser.require(XmlPullParser.END_TAG, null, VAST_SMR_CREATIVE_EXTENSION_AD_TITLE_TAG)
                }
                VAST_SMR_CREATIVE_EXTENSION_AD_BANNER_URL_TAG -> {
                    parser.require(XmlPullParser.START_TAG, null, VAST_SMR_CREATIVE_EXTENSION_AD_BANNER_URL_TAG)
                    banner.bannerUrl(readText(parser))
                    parser.require(XmlPullParser.END_TAG, null, VAST_SMR_CREATIVE_EXTENSION_AD_BANNER_URL_TAG)
                }
                VAST_SMR_CREATIVE_EXTENSION_AD_DISPLAY_PER_TAG -> {
                    parser.require(XmlPullParser.START_TAG, null, VAST_SMR_CREATIVE_EXTENSION_AD_DISPLAY_PER_TAG)
                    banner.displayPer(readText(parser))
                    parser.require(XmlPullParser.END_TAG, null, VAST_SMR_CREATIVE_EXTENSION_AD_DISPLAY_PER_TAG)
                }
                VAST_SMR_CREATIVE_EXTENSION_AD_DURATION_TAG -> {
                    parser.require(XmlPullParser.START_TAG, null, VAST_SMR_CREATIVE_EXTENSION_AD_DURATION_TAG)
                    banner.duration(readText(parser))
                    parser.require(XmlPullParser.END_TAG, null, VAST_SMR_CREATIVE_EXTENSION_AD_DURATION_TAG)
                }
                else -> skip(parser)
            }
        }

        banner.impressionTrackingUrls(impressionTrackingUrls)
        banner.clickTrackingUrls(clickTrackingUrls)

        return banner.build()
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun readMediaFiles(parser: XmlPullParser) {
        parser.require(XmlPullParser.START_TAG, null, VAST_MEDIAFILES_TAG)
        // A fresh list is made for each MediaFiles element, and assigning it at the end replaces
        // any list set by an earlier MediaFiles.
        val mediaFiles = mutableListOf<VastMediaFile>()
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            val name = parser.name
            if (name == VAST_MEDIAFILE_TAG) {
                parser.require(XmlPullParser.START_TAG, null, VAST_MEDIAFILE_TAG)
                // Attributes are read before readText, which moves the parser off the start tag.
                val type = parser.getAttributeValue(null, "type")
                val bitrate = parser.getAttributeValue(null, "bitrate")
                val width = parser.getAttributeValue(null, "width")
                val height = parser.getAttributeValue(null, "height")
                var url = readText(parser)
                // The pull parser already decodes entities in text, so this handles URLs escaped
                // twice. For example, "&amp;amp;" arrives as "&amp;" and becomes "&". The &amp;
                // pass runs first, so "&amp;lt;" ends up as "<".
                url = url.replace("&amp;".toRegex(), "&")
                url = url.replace("&lt;".toRegex(), "<")
                url = url.replace("&gt;".toRegex(), ">")
                // Only video/mp4 entries are kept. Other types are still read through readText, so
                // the parser lands on their end tag for the require below.
                if ("video/mp4" == type) {
                    val builder = VastMediaFile.Builder()
                    builder.url(url)
                    // A missing attribute becomes 0. A non-numeric one throws
                    // NumberFormatException, which ends the whole parse through the catch in
                    // parse().
                    builder.bitrate(if (bitrate != null) Integer.parseInt(bitrate) else 0)
                    builder.width(if (width != null) Integer.parseInt(width) else 0)
                    builder.height(if (height != null) Integer.parseInt(height) else 0)
                    mediaFiles.add(builder.build())
                }
                parser.require(XmlPullParser.END_TAG, null, VAST_MEDIAFILE_TAG)
            } else {
                skip(parser)
            }
        }
        vastAdModel.mediaFiles(mediaFiles)
    }

    /**
     * XmlPullParser에서 TEXT 뽑기
     * @param parser
     * @return
     */
    @Throws(IOException::class, XmlPullParserException::class)
    private fun readText(parser: XmlPullParser): String {
        var result = ""

        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.text
            parser.nextTag()
        }

        // Strips characters at or below the space character from both ends. First start advances
        // past the leading ones, then end moves back past the trailing ones. For "  a b \n", start
        // stops at 2 and end at 4, giving "a b". Empty or all-blank text leaves start one past
        // end, giving an empty string.
        var start = 0
        var end = result.length - 1
        var firstValid = false

        while (start <= end) {
            val b = result[if (!firstValid) start else end] <= ' '
            if (!firstValid) {
                if (!b) {
                    firstValid = true
                } else {
                    start++
                }
            } else {
                if (!b) {
                    break
                } else {
                    end--
                }
            }
        }

        return result.subSequence(start, end + 1).toString()
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun readTrackingEvents(parser: XmlPullParser) {
        parser.require(XmlPullParser.START_TAG, null, VAST_TRACKINGEVENTS_TAG)
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            val name = parser.name
            if (name == VAST_TRACKING_TAG) {
                // event and offset are read before readText moves off the start tag.
                // TrackingEventType.convert maps the event name, and an absent or empty offset is
                // left unset.
                val event = parser.getAttributeValue(null, "event")
                val offset = parser.getAttributeValue(null, "offset")
                parser.require(XmlPullParser.START_TAG, null, VAST_TRACKING_TAG)
                val builder = Tracking.Builder()
                builder.event(TrackingEventType.convert(event))
                if (offset != null && offset.isNotEmpty()) {
                    builder.offset(offset)
                }
                builder.url(readText(parser))
                // Entries go into the shared trackings field, so events from every TrackingEvents
                // element this instance reads accumulate in one list.
                trackings.add(builder.build())
                parser.require(XmlPullParser.END_TAG, null, VAST_TRACKING_TAG)
            } else {
                skip(parser)
            }
        }

        vastAdModel.trackings(trackings)
    }

    /**
     * VAST 파싱 시작
     * @param xml
     */
    @Throws(XmlPullParserException::class, IOException::class)
    private fun readVAST(xml: String) {
        // Namespace processing is off, so tag names are matched literally against the constants.
        val parser = Xml.newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(StringReader(xml))
        // nextTag moves to the root element, skipping leading whitespace; require then throws
        // unless that element is VAST.
        parser.nextTag()
        parser.require(XmlPullParser.START_TAG, null, VAST_START_TAG)

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (parser.name == VAST_AD_TAG) {
                // id and sequence are read on the Ad start tag before readAd moves past it; an
                // absent attribute passes null.
                vastAdModel.id(parser.getAttributeValue(null, "id"))
                vastAdModel.sequence(parser.getAttributeValue(null, "sequence"))

                readAd(parser)

                // One VastAdModel is added per Ad, built only after the whole Ad has been read.
                vastModel.addVastAdModel(vastAdModel.build())
            }
        }
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun readVideoClicks(parser: XmlPullParser) {
        parser.require(XmlPullParser.START_TAG, null, VAST_VIDEOCLICKS_TAG)
        // ClickTracking URLs accumulate in this list, and ClickThrough keeps the last value. The
        // list is set on the Ad even when it is empty.
        val clickTrackingUrls = arrayListOf<String>()
        while (parser.next() != XmlPullParser.END_TAG) {

            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }

            when (parser.name) {
                VAST_CLICKTRACKING_TAG -> {
                    parser.require(XmlPullParser.START_TAG, null, VAST_CLICKTRACKING_TAG)
                    clickTrackingUrls.add(readText(parser))
                    parser.require(XmlPullParser.END_TAG, null, VAST_CLICKTRACKING_TAG)
                }
                VAST_CLICKTHROUGH_TAG -> {
                    parser.require(XmlPullParser.START_TAG, null, VAST_CLICKTHROUGH_TAG)
                    vastAdModel.clickThroughUrl(readText(parser))
                    parser.require(XmlPullParser.END_TAG, null, VAST_CLICKTHROUGH_TAG)
                }
                else -> {
                    skip(parser)
                }
            }
        }

        vastAdModel.clickTrackingUrls(clickTrackingUrls)
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun readWrapper(parser: XmlPullParser) {
        parser.require(XmlPullParser.START_TAG, null, VAST_WRAPPER_TAG)
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            // Inside a Wrapper, only Creatives, VASTAdTagURI and Impression are read; Error, which
            // InLine handles, is skipped here.
            when (parser.name) {
                VAST_CREATIVES_TAG -> readCreatives(parser)
                VAST_ADTAGURI_TAG -> getWrappedVast(parser)
                VAST_IMPRESSION_TAG -> {
                    parser.require(XmlPullParser.START_TAG, null, VAST_IMPRESSION_TAG)
                    vastAdModel.addImpressionTrackingUrl(readText(parser))
                    parser.require(XmlPullParser.END_TAG, null, VAST_IMPRESSION_TAG)
                }
                else -> skip(parser)
            }
        }

    }

    /**
     * xmlParser에서 필요하지 않음 tag를 skip
     * @param parser
     */
    @Throws(XmlPullParserException::class, IOException::class)
    private fun skip(parser: XmlPullParser) {
        // skip must start on a START_TAG; any other event throws IllegalStateException.
        if (parser.eventType != XmlPullParser.START_TAG) {
            throw IllegalStateException()
        }
        // Depth counting consumes the whole subtree and stops on the matching end tag. For
        // <A><B/></A>, B's start raises depth to 2, B's end lowers it to 1 and A's end lowers it
        // to 0.
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }

    companion object {

        private const val TAG = "VASTXmlParser"

        /**
         * Only this name is public. Impression, ClickTracking and Duration each appear under two
         * constants; the reader in which a tag is met decides its meaning.
         */
        const val VAST_START_TAG = "VAST"
        private const val VAST_AD_TAG = "Ad"
        private const val VAST_INLINE_TAG = "InLine"
        private const val VAST_CREATIVES_TAG = "Creatives"
        private const val VAST_CREATIVE_TAG = "Creative"
        private const val VAST_LINEAR_TAG = "Linear"
        private const val VAST_MEDIAFILES_TAG = "MediaFiles"
        private const val VAST_CREATIVE_EXTENSIONS_TAG = "CreativeExtensions"
        private const val VAST_CREATIVE_EXTENSION_TAG = "CreativeExtension"
        private const val VAST_SMR_TEXT_AD_TAG = "TextAd"
        private const val VAST_SMR_REMIND_BANNER_TAG = "RemindBanner"
        private const val VAST_SMR_MID_TEXT_AD_TAG = "MidTextAd"
        private const val VAST_WRAPPER_TAG = "Wrapper"
        private const val VAST_ADTAGURI_TAG = "VASTAdTagURI"
        private const val VAST_IMPRESSION_TAG = "Impression"
        private const val VAST_SMR_CREATIVE_EXTENSION_AD_IMPRESSION_TAG = "Impression"
        private const val VAST_SMR_CREATIVE_EXTENSION_AD_CLICK_TAG = "Click"
        private const val VAST_SMR_CREATIVE_EXTENSION_AD_CLICK_TRACKING_TAG = "ClickTracking"
        private const val VAST_SMR_CREATIVE_EXTENSION_AD_TITLE_TAG = "Title"
        private const val VAST_SMR_CREATIVE_EXTENSION_AD_BANNER_URL_TAG = "BannerUrl"
        private const val VAST_SMR_CREATIVE_EXTENSION_AD_DISPLAY_PER_TAG = "DisplayPer"
        private const val VAST_SMR_CREATIVE_EXTENSION_AD_DURATION_TAG = "Duration"
        private const val VAST_AD_DESC_TAG = "AdDesc"
        private const val VAST_TRACKINGEVENTS_TAG = "TrackingEvents"
        private const val VAST_TRACKING_TAG = "Tracking"
        private const val VAST_VIDEOCLICKS_TAG = "VideoClicks"

        private const val VAST_ERROR_TAG = "Error"
        private const val VAST_CLICKTRACKING_TAG = "ClickTracking"
        private const val VAST_CLICKTHROUGH_TAG = "ClickThrough"
        private const val VAST_DURATION_TAG = "Duration"
        private const val VAST_MEDIAFILE_TAG = "MediaFile"

    }
}
