/*
 * Parses a VAST ad document held in a string into a VastModel with Android's XmlPullParser,
 * walking the tree once from the VAST root down. parse() creates the pull parser and handles the
 * VAST, Ad, InLine and Wrapper levels. It hands each Creatives element to readCreatives, which
 * builds Creative objects from Linear, NonLinearAds, CompanionAds and CreativeExtensions children
 * and calls readADBanner for banner elements. All helpers share one parser cursor: each handler
 * starts on its element's start tag and must leave the parser on that element's end tag, with
 * readText consuming simple text elements and skip discarding unrecognised subtrees.
 */
package com.kakao.tv.ad.parser

import android.util.Xml
import com.kakao.tv.ad.model.ADBanner
import com.kakao.tv.ad.model.CompanionAd
import com.kakao.tv.ad.model.Creative
import com.kakao.tv.ad.model.CreativeExtension
import com.kakao.tv.ad.model.Icon
import com.kakao.tv.ad.model.Linear
import com.kakao.tv.ad.model.NonLinear
import com.kakao.tv.ad.model.SkipOffset
import com.kakao.tv.ad.model.Tracking
import com.kakao.tv.player.ad.model.TrackingEventType
import com.kakao.tv.ad.model.VastAdModel
import com.kakao.tv.player.ad.model.VastMediaFile
import com.kakao.tv.ad.model.VastModel
import com.kakao.tv.ad.util.isEndTag
import com.kakao.tv.ad.util.readUntilEndTag
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader
import java.util.Locale

/**
 * Holds the raw XML text only; nothing is parsed until parse() is called, and each call builds a
 * fresh parser and model from data, so calling it twice reads the same string twice.
 */
class VASTXmlParser(val data: String) {

    companion object {
        /**
         * Used for bitrate, width and height whenever a MediaFile element lacks that attribute.
         */
        private const val DEFAULT_VALUE = 0

        /**
         * Reads one Creatives element and appends a Creative to adBuilder for every Creative
         * child, skipping any other child. It is entered on the Creatives start tag and returns on
         * its end tag, so the caller's own loop then resumes at the right level of the tree.
         */
        private fun readCreatives(parser: XmlPullParser, adBuilder: VastAdModel.Builder) {
            parser.require(XmlPullParser.START_TAG, null, "Creatives")
            // This loop, like every loop of this shape below, stops on the first END_TAG seen at
            // this level. That is the container's closing tag only because each child branch
            // leaves the parser on that child's own end tag; a branch that stopped early would end
            // the loop too soon.
            while (parser.next() != XmlPullParser.END_TAG) {
                // Text and whitespace between child elements arrive as TEXT events and are passed
                // over.
                if (parser.eventType != XmlPullParser.START_TAG) {
                    continue
                }
                if (parser.name == "Creative") {
                    parser.require(XmlPullParser.START_TAG, null, "Creative")
                    val creativeBuilder = Creative.Builder()
                    creativeBuilder.apply {
                        parser.getAttributeValue(null, "id")
                        // sequence is kept as the raw attribute string and is null when the
                        // attribute is absent.
                        sequence = parser.getAttributeValue(null, "sequence")
                    }

                    while (parser.next() != XmlPullParser.END_TAG) {
                        if (parser.eventType != XmlPullParser.START_TAG) continue
                        when (parser.name) {
                            "Linear" -> {
                                parser.require(XmlPullParser.START_TAG, null, "Linear")
                                val linearBuilder = Linear.Builder()
                                // Attributes must be read here, while the parser is still on the
                                // Linear start tag, before the child loop moves it on.
                                val offset = parser.getAttributeValue(null, "skipoffset")
                                if (offset != null) {
                                    val skipOffsetBuilder = SkipOffset.Builder()
                                    var type = 0
                                    // A value containing a colon is treated as a clock time, kept
                                    // whole, with offset type 1, for example "00:00:05". Any other
                                    // value loses its last character and gets type 0, so "25%"
                                    // gives rawOffset "25".
                                    if (offset.contains(":")) {
                                        type = 1
                                        skipOffsetBuilder.rawOffset = offset
                                    } else {
                                        skipOffsetBuilder.rawOffset = offset.substring(0, offset.length - 1)
                                    }
                                    skipOffsetBuilder.offset = type
                                    linearBuilder.skipOffset = SkipOffset(skipOffsetBuilder)
                                }

                                // Children of Linear are handled by name; each branch reads its
                                // element to its end tag, and any unrecognised child is skipped
                                // whole.
                                while (parser.next() != XmlPullParser.END_TAG) {
                                    if (parser.eventType != XmlPullParser.START_TAG) continue
                                    when (parser.name) {
                                        "Duration" -> {
                                            parser.require(XmlPullParser.START_TAG, null, "Duration")
                                            // readText leaves the parser on the Duration end tag,
                                            // which the following require checks; an empty element
                                            // gives an empty string.
                                            linearBuilder.duration = readText(parser)
                                            parser.require(XmlPullParser.END_TAG, null, "Duration")
                                        }
                                        "MediaFiles" -> {
                                            parser.require(XmlPullParser.START_TAG, null, "MediaFiles")

                                            // Collected per MediaFiles element and only appended
                                            // to the builder once the whole element has been read.
                                            val mediaFiles = mutableListOf<VastMediaFile>()
                                            while (parser.next() != XmlPullParser.END_TAG) {
                                                if (parser.eventType != XmlPullParser.START_TAG) {
                                                    continue
                                                }
                                                if (parser.name == "MediaFile") {
                                                    parser.require(XmlPullParser.START_TAG, null, "MediaFile")
                                                    // Attribute values are only available while
                                                    // positioned on the start tag, so all four are taken
                                                    // before readText moves the cursor.
                                                    val type = parser.getAttributeValue(null, "type")
                                                    val bitrate = parser.getAttributeValue(null, "bitrate")
                                                    val width = parser.getAttributeValue(null, "width")
                                                    val height = parser.getAttributeValue(null, "height")
                                                    var url = readText(parser)
                                                    // readText 에서는 Text 만 값으로 받고 있어 url 의 "&" 가 encode 되어있는 경우를 처리함
                                                    url = url.replace("&amp;".toRegex(), "&")
                                                    // The replacements run after "&amp;", so a doubly
                                                    // escaped "&amp;lt;" becomes "&lt;" and then "<".
                                                    // None of these patterns contain regex
                                                    // metacharacters, so they match literally.
                                                    url = url.replace("&lt;".toRegex(), "<")
                                                    url = url.replace("&gt;".toRegex(), ">")

                                                    // Only files whose type is video/mp4, in any letter
                                                    // case, are kept. A missing type or any other format
                                                    // is dropped, although its text has already been
                                                    // consumed above, so the cursor position is the same
                                                    // either way.
                                                    type?.lowercase(Locale.ROOT)?.let {
                                                        if ("video/mp4" == it) {
                                                            VastMediaFile.Builder().apply {
                                                                this.url = url
                                                                // Each numeric attribute falls back to DEFAULT_VALUE
                                                                // when missing. Text that is not a plain integer,
                                                                // such as "1.5", makes toInt throw
                                                                // NumberFormatException, which nothing here catches,
                                                                // so it ends parse().
                                                                this.bitrate = bitrate?.toInt() ?: DEFAULT_VALUE
                                                                this.width = width?.toInt() ?: DEFAULT_VALUE
                                                                this.height = height?.toInt() ?: DEFAULT_VALUE
                                                            }.also { mediaFiles.add(it.build()) }
                                                        }
                                                    }

                                                    // Holds because readText stopped on this MediaFile's
                                                    // end tag.
                                                    parser.require(XmlPullParser.END_TAG, null, "MediaFile")
                                                } else {
                                                    skip(parser)
                                                }
                                            }
                                            // Appended rather than assigned, so several MediaFiles
                                            // elements in one Linear add up.
                                            linearBuilder.mediaFiles.addAll(mediaFiles)
                                        }
                                        "TrackingEvents" -> {
                                            parser.require(XmlPullParser.START_TAG, null, "TrackingEvents")
                                            val trackings = mutableListOf<Tracking>()
                                            while (parser.next() != XmlPullParser.END_TAG) {
                                                if (parser.eventType != XmlPullParser.START_TAG) {
                                                    continue
                                                }
                                                if (parser.name == "Tracking") {
                                                    // Read before require and readText, while the cursor
                                                    // is still on the Tracking start tag where the
                                                    // attributes live.
                                                    val event = parser.getAttributeValue(null, "event")
                                                    val offset = parser.getAttributeValue(null, "offset")
                                                    parser.require(XmlPullParser.START_TAG, null, "Tracking")
                                                    Tracking.Builder().apply {
                                                        // The match against value is exact and
                                                        // case-sensitive. A missing or unrecognised event
                                                        // becomes TRACKING_EVENTS_TYPE_UNKNOWN, and the
                                                        // Tracking is still added.
                                                        this.event = TrackingEventType.values().firstOrNull { type -> type.value == event } ?: TrackingEventType.TRACKING_EVENTS_TYPE_UNKNOWN
                                                        // offset is set only when the attribute is present
                                                        // and non-empty, so a Tracking without it keeps
                                                        // whatever the builder starts with.
                                                        if (!offset.isNullOrEmpty() && offset.isNotEmpty()) {
                                                            this.offset = offset
                                                        }
                                                        // value is the element's trimmed text; an empty
                                                        // element gives an empty string.
                                                        this.value = readText(parser)
                                                    }.also { tracking ->
                                                        trackings.add(Tracking(tracking))
                                                    }
                                                    parser.require(XmlPullParser.END_TAG, null, "Tracking")
                                                } else {
                                                    skip(parser)
                                                }
                                            }
                                            // Appended, so repeated TrackingEvents elements in one
                                            // Linear accumulate.
                                            linearBuilder.trackingEvents.addAll(trackings)
                                        }
                                        "VideoClicks" -> {
                                            // ClickTracking texts are gathered in document order;
                                            // if ClickThrough appears more than once, the last one
                                            // wins.
                                            val tracking = mutableListOf<String>()
                                            parser.require(XmlPullParser.START_TAG, null, "VideoClicks")
                                            while (parser.next() != XmlPullParser.END_TAG) {
                                                if (parser.eventType != XmlPullParser.START_TAG) {
                                                    continue
                                                }
                                                val name = parser.name
                                                if (name == "ClickThrough") {
                                                    parser.require(XmlPullParser.START_TAG, null, "ClickThrough")
                                                    linearBuilder.clickThroughUrl = readText(parser)
                                                    parser.require(XmlPullParser.END_TAG, null, "ClickThrough")
                                                } else if (name == "ClickTracking") {
                                                    parser.require(XmlPullParser.START_TAG, null, "ClickTracking")
                                                    tracking.add(readText(parser))
                                                    parser.require(XmlPullParser.END_TAG, null, "ClickTracking")
                                                } else {
                                                    skip(parser)
                                                }
                                            }
                                            // Assigned whole, so a later VideoClicks element in
                                            // the same Linear replaces the list from an earlier
                                            // one, unlike the appends used for media files and
                                            // tracking events.
                                            linearBuilder.clickTrackingUrls = tracking
                                        }
                                        "Icons" -> {
                                            parser.require(XmlPullParser.START_TAG, null, "Icons")
                                            val icons = mutableListOf<Icon>()
                                            while (parser.next() != XmlPullParser.END_TAG) {
                                                if (parser.eventType != XmlPullParser.START_TAG) {
                                                    continue
                                                }
                                                if (parser.name == "Icon") {
                                                    parser.require(XmlPullParser.START_TAG, null, "Icon")
                                                    // program is taken from the Icon start tag before
                                                    // the child loop moves the cursor.
                                                    val program = parser.getAttributeValue(null, "program")
                                                    val iconBuilder = Icon.Builder().apply {
                                                        this.program = program
                                                    }
                                                    while (parser.next() != XmlPullParser.END_TAG) {
                                                        if (parser.eventType != XmlPullParser.START_TAG) {
                                                            continue
                                                        }
                                                        val name = parser.name;
                                                        if (name == "StaticResource") {
                                                            parser.require(XmlPullParser.START_TAG, null, "StaticResource")
                                                            val creativeType = parser.getAttributeValue(null, "creativeType")
                                                            // Only a text/plain StaticResource sets resourceUrl;
                                                            // any other creativeType skips the element so the
                                                            // cursor still ends on its end tag. The let block
                                                            // yields a non-null value whenever creativeType is
                                                            // present, so the elvis skip runs only when that
                                                            // attribute is missing.
                                                            creativeType?.lowercase(Locale.ROOT)?.let {
                                                                if ("text/plain" == it) {
                                                                    iconBuilder.resourceUrl = readText(parser)
                                                                } else {
                                                                    skip(parser)
                                                                }
                                                            } ?: skip(parser)
                                                        } else if (name == "IconClicks") {
                                                            // Collects IconClickTracking texts in document order
                                                            // for this IconClicks element only.
                                                            val tracking = mutableListOf<String>()
                                                            parser.require(XmlPullParser.START_TAG, null, "IconClicks")
                                                            while (parser.next() != XmlPullParser.END_TAG) {
                                                                if (parser.eventType != XmlPullParser.START_TAG) {
                                                                    continue
                                                                }
                                                                val name = parser.name
                                                                if (name == "IconClickThrough") {
                                                                    parser.require(XmlPullParser.START_TAG, null, "IconClickThrough")
                                                                    readText(parser)
                                                                    parser.require(XmlPullParser.END_TAG, null, "IconClickThrough")
                                                                } else if (name == "IconClickTracking") {
                                                                    parser.require(XmlPullParser.START_TAG, null, "IconClickTracking")
                                                                    tracking.add(readText(parser))
                                                                    parser.require(XmlPullParser.END_TAG, null, "IconClickTracking")
                                                                } else {
                                                                    skip(parser)
                                                                }
                                                            }
                                                            iconBuilder.viewTrackingUrls = tracking
                                                        } else {
                                                            skip(parser)
                                                        }
                                                    }
                                                    // One Icon is added per Icon element, even when none
                                                    // of its children were recognised.
                                                    icons.add(Icon(iconBuilder))
                                                } else {
                                                    skip(parser)
                                                }
                                            }

                                            // Appended, so icons from several Icons elements in
                                            // one Linear are all kept.
                                            linearBuilder.icons.addAll(icons)
                                        }
                                        else -> {
                                            // Any other Linear child is skipped whole, keeping the
                                            // cursor in step.
                                            skip(parser)
                                        }
                                    }
                                }
                                // Built only after the Linear end tag; a second Linear in the same
                                // Creative would replace this one.
                                creativeBuilder.linear = Linear(linearBuilder)
                            }
                            "NonLinearAds" -> {
                                parser.require(XmlPullParser.START_TAG, null, "NonLinearAds")
                                while (parser.next() != XmlPullParser.END_TAG) {
                                    if (parser.eventType != XmlPullParser.START_TAG) {
                                        continue
                                    }
                                    if (parser.name == "NonLinear") {
                                        // One empty NonLinear is recorded per element, so only the
                                        // number of NonLinear elements carries into the model.
                                        val nonLinear = NonLinear()
                                        creativeBuilder.nonLinearAds.add(nonLinear)
                                        // the element's content is not read, so move past it
                                        skip(parser)
                                    } else {
                                        skip(parser)
                                    }
                                }
                            }
                            "CompanionAds" -> {
                                parser.require(XmlPullParser.START_TAG, null, "CompanionAds")
                                while (parser.next() != XmlPullParser.END_TAG) {
                                    if (parser.eventType != XmlPullParser.START_TAG) {
                                        continue
                                    }
                                    if (parser.name == "Companion") {
                                        // One empty CompanionAd is recorded per Companion element,
                                        // so only their count carries into the model.
                                        val companionAd = CompanionAd()
                                        creativeBuilder.companionAds.add(companionAd)
                                        // the element's content is not read, so move past it
                                        skip(parser)
                                    } else {
                                        skip(parser)
                                    }
                                }
                            }
                            "CreativeExtensions" -> {
                                parser.require(XmlPullParser.START_TAG, null, "CreativeExtensions")
                                while (parser.next() != XmlPullParser.END_TAG) {
                                    if (parser.eventType != XmlPullParser.START_TAG) {
                                        continue
                                    }
                                    if (parser.name == "CreativeExtension") {
                                        parser.require(XmlPullParser.START_TAG, null, "CreativeExtension")
                                        val extension = CreativeExtension.Builder()
                                        // Each child of CreativeExtension is read to its end tag;
                                        // unknown children are skipped.
                                        while (parser.next() != XmlPullParser.END_TAG) {
                                            if (parser.eventType != XmlPullParser.START_TAG) continue

                                            // parser.name is passed as the tag so readADBanner's
                                            // require checks the very element the parser is on.
                                            when (parser.name) {
                                                "TextAd" -> extension.imageBanner = readADBanner(parser, parser.name, ADBanner.Type.TEXT_BANNER)
                                                "MidTextAd" -> extension.textBanner = readADBanner(parser, parser.name, ADBanner.Type.MID_TEXT_BANNER)
                                                "RemindBanner" -> extension.textBanner = readADBanner(parser, parser.name, ADBanner.Type.REMIND_BANNER)
                                                "AdDesc" -> {
                                                    parser.require(XmlPullParser.START_TAG, null, "AdDesc")
                                                    // AdDesc text becomes the extension's
                                                    // clickThroughUrl; a repeated AdDesc overwrites it.
                                                    extension.clickThroughUrl = readText(parser)
                                                    parser.require(XmlPullParser.END_TAG, null, "AdDesc")
                                                }
                                                else -> {
                                                    skip(parser)
                                                }
                                            }
                                        }
                                        // Every CreativeExtension element yields one
                                        // CreativeExtension, even if none of its children were
                                        // recognised.
                                        creativeBuilder.creativeExtensions.add(CreativeExtension(extension))
                                    } else {
                                        skip(parser)
                                    }
                                }
                            }
                            else -> {
                                // Any other child of Creative is skipped whole.
                                skip(parser)
                            }
                        }
                    }
                    // The Creative is built only after its end tag, once all of its children have
                    // been applied to the builder.
                    adBuilder.creatives.add(Creative(creativeBuilder))
                } else {
                    // Children of Creatives other than Creative are discarded with their content.
                    skip(parser)
                }
            }
        }

        /**
         * Builds an ADBanner of the given type from the element named tag, on whose start tag the
         * parser must stand. Single-valued children such as Title or Duration keep the last value
         * seen, while Impression and ClickTracking texts accumulate in document order. It returns
         * with the parser on the element's end tag, as the calling loop expects.
         */
        private fun readADBanner(parser: XmlPullParser, tag: String, type: ADBanner.Type): ADBanner {
            val bannerBuilder = ADBanner.Builder().apply {
                this.type = type
            }
            parser.require(XmlPullParser.START_TAG, null, tag)
            val impressionTrackings = mutableListOf<String>()
            val clickTrackings = mutableListOf<String>()
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.eventType != XmlPullParser.START_TAG) {
                    continue
                }
                val name: String? = parser.name
                if (name == "Duration") {
                    parser.require(XmlPullParser.START_TAG, null, "Duration")
                    bannerBuilder.duration = readText(parser)
                    parser.require(XmlPullParser.END_TAG, null, "Duration")
                } else if (name == "Title") {
                    parser.require(XmlPullParser.START_TAG, null, "Title")
                    bannerBuilder.title = readText(parser)
                    parser.require(XmlPullParser.END_TAG, null, "Title")
                } else if (name == "BannerUrl") {
                    parser.require(XmlPullParser.START_TAG, null, "BannerUrl")
                    bannerBuilder.bannerUrl = readText(parser)
                    parser.require(XmlPullParser.END_TAG, null, "BannerUrl")
                } else if (name == "Click") {
                    parser.require(XmlPullParser.START_TAG, null, "Click")
                    bannerBuilder.clickThroughUrl = readText(parser)
                    parser.require(XmlPullParser.END_TAG, null, "Click")
                } else if (name == "DisplayPer") {
                    parser.require(XmlPullParser.START_TAG, null, "DisplayPer")
                    // displayPer is kept as raw trimmed text, with no numeric conversion.
                    bannerBuilder.displayPer = readText(parser)
                    parser.require(XmlPullParser.END_TAG, null, "DisplayPer")
                } else if (name == "Impression") {
                    parser.require(XmlPullParser.START_TAG, null, "Impression")
                    impressionTrackings.add(readText(parser))
                    parser.require(XmlPullParser.END_TAG, null, "Impression")
                } else if (name == "ClickTracking") {
                    parser.require(XmlPullParser.START_TAG, null, "ClickTracking")
                    clickTrackings.add(readText(parser))
                    parser.require(XmlPullParser.END_TAG, null, "ClickTracking")
                } else {
                    skip(parser)
                }
            }
            // Both lists are assigned whole and are empty when the banner had no such children.
            bannerBuilder.impressionTrackingUrls = impressionTrackings
            bannerBuilder.clickTrackingUrls = clickTrackings

            return ADBanner(bannerBuilder)
        }


        /**
         * Returns a simple element's text and leaves the parser on its end tag. From the start
         * tag, next() yields either TEXT, whose value is taken before nextTag() steps to the end
         * tag, or END_TAG for an empty element, giving "" with the parser already in place. An
         * element holding child tags instead of text gives "" with the cursor on that child's
         * start tag, so the caller's following require throws.
         */
        private fun readText(parser: XmlPullParser): String {
            var result = ""
            if (parser.next() == XmlPullParser.TEXT) {
                result = parser.text
                parser.nextTag()
            }
            // Trimming drops every char at or below a space, which covers spaces, tabs, newlines
            // and other control characters, so " 00:00:15\n" becomes "00:00:15".
            return result.trim { it <= ' ' }
        }

        /**
         * Consumes a whole subtree, leaving the parser on the end tag that matches the start tag
         * it began on. depth counts open elements: for <A><B/></A> starting at A, the values go 1,
         * 2, 1, 0 and the loop stops on </A>. check throws IllegalStateException if it is called
         * anywhere but on a start tag.
         */
        private fun skip(parser: XmlPullParser) {
            check(parser.eventType == XmlPullParser.START_TAG)

            var depth = 1
            while (depth != 0) {
                when (parser.next()) {
                    XmlPullParser.START_TAG -> {
                        depth++
                    }
                    XmlPullParser.END_TAG -> {
                        depth--
                    }
                }
            }
        }

    }


    /**
     * Builds a VastModel holding one VastAdModel per Ad element under the root. Malformed XML or a
     * root other than VAST makes the parser throw XmlPullParserException, which is not caught
     * here.
     */
    fun parse(): VastModel {
        val parser: XmlPullParser = Xml.newPullParser()
        // With namespace processing off, prefixed names stay as written, so a tag such as vast:Ad
        // would not match the plain names compared below.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(StringReader(this.data))
        // nextTag() moves past leading whitespace to the root element, which require then insists
        // is VAST.
        parser.nextTag()
        parser.require(XmlPullParser.START_TAG, null, "VAST")
        val vastBuilder = VastModel.Builder()
        // The callback's argument is used as the pull parser; end-tag events are ignored and only
        // Ad children are acted on.
        parser.readUntilEndTag("VAST") {
            if (it.isEndTag()) return@readUntilEndTag
            when (it.name) {
                "Ad" -> {
                    parser.require(XmlPullParser.START_TAG, null, "Ad")
                    // Each Ad gets its own builder, so impressions, errors and creatives never mix
                    // across ads.
                    val adBuilder = VastAdModel.Builder()
                    parser.readUntilEndTag("Ad") { ad ->
                        if (ad.isEndTag()) return@readUntilEndTag
                        // InLine and Wrapper are read the same way into the same adBuilder;
                        // Wrapper additionally accepts VASTAdTagURI among its children.
                        when (ad.name) {
                            "InLine" -> {
                                ad.require(XmlPullParser.START_TAG, null, "InLine")
                                while (ad.next() != XmlPullParser.END_TAG) {
                                    if (ad.eventType != XmlPullParser.START_TAG) continue
                                    when (ad.name) {
                                        "Creatives" -> {
                                            // readCreatives returns on the Creatives end tag,
                                            // which this loop's next() then steps past.
                                            readCreatives(ad, adBuilder)
                                        }
                                        "Impression" -> {
                                            ad.require(XmlPullParser.START_TAG, null, "Impression")
                                            // Each Impression text is appended, so one ad may
                                            // collect several of them.
                                            adBuilder.impressionTrackingUrls.add(readText(ad))
                                            ad.require(XmlPullParser.END_TAG, null, "Impression")
                                        }
                                        "Error" -> {
                                            ad.require(XmlPullParser.START_TAG, null, "Error")
                                            // Error texts are appended in document order, just as
                                            // impressions are.
                                            adBuilder.errorTrackingUrls.add(readText(ad))
                                            ad.require(XmlPullParser.END_TAG, null, "Error")
                                        }
                                        else -> {
                                            // Any other InLine child is skipped whole so the loop
                                            // stays at the InLine level.
                                            skip(ad)
                                        }
                                    }
                                }
                            }
                            "Wrapper" -> {
                                ad.require(XmlPullParser.START_TAG, null, "Wrapper")
                                while (ad.next() != XmlPullParser.END_TAG) {
                                    if (ad.eventType != XmlPullParser.START_TAG) continue
                                    when (ad.name) {
                                        "VASTAdTagURI" -> {
                                            ad.require(XmlPullParser.START_TAG, null, "VASTAdTagURI")
                                            // The text is read only to move the cursor to the end
                                            // tag; its value is not stored.
                                            readText(ad)
                                            ad.require(XmlPullParser.END_TAG, null, "VASTAdTagURI")
                                        }
                                        "Creatives" -> {
                                            readCreatives(ad, adBuilder)
                                        }
                                        "Impression" -> {
                                            ad.require(XmlPullParser.START_TAG, null, "Impression")
                                            adBuilder.impressionTrackingUrls.add(readText(ad))
                                            ad.require(XmlPullParser.END_TAG, null, "Impression")
                                        }
                                        "Error" -> {
                                            ad.require(XmlPullParser.START_TAG, null, "Error")
                                            adBuilder.errorTrackingUrls.add(readText(ad))
                                            ad.require(XmlPullParser.END_TAG, null, "Error")
                                        }
                                        else -> {
                                            // Any other Wrapper child is skipped whole.
                                            skip(ad)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The ad is added once its element has been read, even if it held neither
                    // InLine nor Wrapper, which gives an empty VastAdModel.
                    vastBuilder.vastAdModels.add(VastAdModel(adBuilder))
                }
            }
        }
        // The builder is turned into the model only after the whole VAST element has been walked.
        return VastModel(vastBuilder)
    }
}
