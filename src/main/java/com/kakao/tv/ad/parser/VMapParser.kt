/*
 * Reads a VMAP XML string with a pull parser and builds a VMapModel from it. parse walks the root
 * element's children, handing each vmap:AdBreak to readAdBreak and each top-level vmap:Extensions
 * to readExtensions. readAdBreak reads its vmap:AdSource and may call readExtensions, and
 * readExtensions may call readAdBreak again for an AdBreak nested in an extension. Each helper
 * expects the shared parser to sit on the start tag of its element and works through that
 * element's contents before returning.
 */
package com.kakao.tv.ad.parser

import com.kakao.tv.ad.exception.KTVAdSourceException
import com.kakao.tv.ad.model.AdBreak
import com.kakao.tv.ad.model.AdSource
import com.kakao.tv.player.ad.model.AdTagUri
import com.kakao.tv.ad.model.Extension
import com.kakao.tv.ad.model.SdkAdData
import com.kakao.tv.ad.model.VMapModel
import com.kakao.tv.ad.model.VastAdData
import com.kakao.tv.ad.util.isEndTag
import com.kakao.tv.ad.util.readUntilEndTag
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Parser for the VMAP model.
 *
 * @param xml VMAP xml to parse
 */
class VMapParser(val xml: String) {

    /**
     * Parses the passed xml into [VMapModel] and return it.
     *
     * @return Parsed VMapModel from the raw xml string.
     */
    fun parse(): VMapModel {
        // Namespace processing is off, so prefixed names such as vmap:AdBreak are matched as
        // literal strings.
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(StringReader(xml))
        var event = parser.next()

        // Skips events ahead of the root element, such as the document start.
        while (event != XmlPullParser.START_TAG) {
            event = parser.next()
        }

        // Only the event type is really checked here, since the expected name is read from the
        // parser itself.
        parser.require(XmlPullParser.START_TAG, null, parser.name)

        VMapModel.Builder().apply {
            parser.readUntilEndTag(parser.name) {
                // End tags reaching the callback are ignored so that only start tags are matched
                // by name; elements with other names trigger nothing here.
                if (it.isEndTag()) return@readUntilEndTag
                when {
                    it.name == "vmap:AdBreak" -> {
                        val adBreak = readAdBreak(it)

                        // Breaks are sorted by timeOffset: "start" sets preRoll and "end" sets
                        // postRoll, so a second "start" break replaces the first. Any other value,
                        // for example "00:00:15.000" or an empty string from a missing attribute,
                        // is appended to midRollList in document order.
                        when (adBreak.timeOffset) {
                            "start" -> preRoll = adBreak
                            "end" -> postRoll = adBreak
                            else -> midRollList += adBreak
                        }
                    }

                    it.name == "vmap:Extensions" -> {
                        val extensionList = readExtensions(it)
                        // Extensions from several top-level vmap:Extensions elements are appended,
                        // not replaced.
                        extensions += extensionList
                    }
                }
            }
        }.run {
            return VMapModel(
                preRoll = preRoll,
                postRoll = postRoll,
                midRollList = midRollList,
                extensions = extensions
            )
        }
    }

    /**
     * Expects the parser on a vmap:AdBreak start tag. Missing timeOffset, breakType or breakId
     * attributes become empty strings, and the break is rejected with KTVAdSourceException when no
     * vmap:AdSource child is found.
     */
    private fun readAdBreak(xmlParser: XmlPullParser): AdBreak {
        xmlParser.require(XmlPullParser.START_TAG, null, xmlParser.name)
        val builder = AdBreak.Builder().apply {
            timeOffset = xmlParser.getAttributeValue(null, "timeOffset").orEmpty()
            breakType = xmlParser.getAttributeValue(null, "breakType").orEmpty()
            breakId = xmlParser.getAttributeValue(null, "breakId").orEmpty()
        }

        xmlParser.readUntilEndTag(xmlParser.name) {
            if (it.isEndTag()) return@readUntilEndTag
            when {
                it.name == "vmap:AdSource" -> {
                    it.require(XmlPullParser.START_TAG, null, it.name)
                    AdSource.Builder().apply {
                        it.getAttributeValue(null, "id")
                        it.getAttributeValue(null, "allowMultipleAds").toBoolean()
                        it.getAttributeValue(null, "followRedirects").toBoolean()

                        it.readUntilEndTag(it.name) {
                            if (it.isEndTag()) return@readUntilEndTag
                            when {
                                it.name == "vmap:AdTagURI" -> {
                                    it.require(XmlPullParser.START_TAG, null, it.name)
                                    // nextText returns the element's text and leaves the parser on
                                    // its end tag; it throws if the element holds child tags.
                                    val uri = it.nextText()
                                    // If several vmap:AdTagURI elements appear, the last one is
                                    // kept.
                                    adTagUri = AdTagUri.Builder().adTagUri(uri).build()
                                }
                                it.name == "vmap:VASTAdData" -> {
                                    it.require(XmlPullParser.START_TAG, null, it.name)
                                    val vastXml = it.nextText()
                                    // The text of vmap:VASTAdData is handed to VASTXmlParser as a
                                    // document of its own.
                                    val vastModelIns = VASTXmlParser(vastXml).parse()
                                    VastAdData.Builder().apply {
                                        vastModel = vastModelIns
                                    }.run { vastAdData = VastAdData(this) }
                                }
                            }

                        }
                    }.run {
                        // With several vmap:AdSource children, each replaces the previous one, so
                        // the last one ends up in the break.
                        builder.adSource = AdSource(this)
                    }
                }
                it.name == "vmap:Extensions" -> {
                    // Unlike at the top level, a later vmap:Extensions here replaces the earlier
                    // list.
                    builder.extensions = readExtensions(it)
                }
            }
        }

        with(builder) {
            val ad = adSource ?: throw KTVAdSourceException("adSource must be not null!!")
            return AdBreak(timeOffset, breakType, breakId, ad, extensions)
        }
    }

    /**
     * Builds one Extension for each vmap:Extension child of the current element, in document
     * order; other children are ignored, and the list is empty when there is none.
     */
    private fun readExtensions(xmlParser: XmlPullParser): MutableList<Extension> {
        val list = mutableListOf<Extension>()
        xmlParser.require(XmlPullParser.START_TAG, null, xmlParser.name)
        xmlParser.readUntilEndTag(xmlParser.name) {
            if (it.isEndTag()) return@readUntilEndTag
            if (it.name == "vmap:Extension") {
                it.require(XmlPullParser.START_TAG, null, it.name)
                Extension.Builder().apply {
                    type = it.getAttributeValue(null, "type").orEmpty()
                    it.getAttributeValue(null, "use_gdn").toBoolean()
                    it.getAttributeValue(null, "timeOffset")
                    it.getAttributeValue(null, "min_playtime")
                    it.readUntilEndTag(it.name) {
                        if (it.isEndTag()) return@readUntilEndTag
                        when (it.name) {
                            "SdkAdData" -> {
                                it.require(XmlPullParser.START_TAG, null, it.name)
                                var text = ""
                                if (it.next() == XmlPullParser.CDSECT) {
                                    text = it.text
                                    it.nextTag()
                                }
                                // The SdkAdData content is read but not kept.
                                SdkAdData.Builder()
                                text.trim { char -> char <= ' ' }
                            }

                            "vmap:AdBreak" -> {
                                // An AdBreak inside an extension goes through the same
                                // readAdBreak, so it too must contain an AdSource or parsing
                                // fails.
                                adBreak = readAdBreak(it)

                            }
                            else -> value = it.text
                        }
                    }
                }.run { list += this.run { Extension(this) } }
            }
        }

        return list
    }

    companion object {
        private const val ZERO = 0
    }
}
