/*
 * Reads a VMAP XML string into a map of ad breaks keyed by timeOffset, in document order. parse()
 * sets up a pull parser, and parseXML walks every event in one flat loop. An AdBreak start tag
 * opens a new VMapModel builder, AdTagURI and AdSource fill in the open builder, and the AdBreak
 * end tag builds it and stores it. Errors are logged, and the breaks stored up to that point are
 * returned.
 */
package com.kakao.tv.player.ad.parser

import com.kakao.tv.player.ad.exception.MonetAdException
import com.kakao.tv.player.ad.model.AdBreak
import com.kakao.tv.player.ad.model.AdSource
import com.kakao.tv.player.ad.model.AdTagUri
import com.kakao.tv.player.ad.model.VMapModel
import com.kakao.tv.player.utils.PlayerLog
import java.io.IOException
import java.io.StringReader
import java.util.LinkedHashMap
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

class VMapParser(private val data: String) {

    /**
     * LinkedHashMap keeps ad breaks in document order. A repeated timeOffset replaces the earlier
     * value but keeps its position in the order.
     */
    private val vmapData = LinkedHashMap<String, VMapModel>()

    /**
     * Method for parse VMap xml

     * @return Map<String, VMapModel>
     */
    fun parse(): Map<String, VMapModel> {
        try {
            val parser = XmlPullParserFactory.newInstance().newPullParser()
            // With namespace processing off, names keep their prefix, which is why the constants
            // include "vmap:".
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(StringReader(data))
            parseXML(parser)
        } catch (e: Exception) {
            PlayerLog.e(e)
        }

        // Returned after an error too, holding the breaks stored before the failure.
        return vmapData
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun parseXML(parser: XmlPullParser) {
        // The loop starts on START_DOCUMENT and visits every event. Nesting is not followed, so
        // the only link between an AdBreak and its children is the currently open vmapModel.
        var eventType = parser.eventType
        var tag: String?
        var vmapModel: VMapModel.Builder? = null

        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    tag = parser.name
                    when {
                        VMAP_ADBREAK == tag -> {
                            val timeOffset = parser.getAttributeValue(null, ADBREAK_ATTR_TIMEOFFSET)
                            val breakType = parser.getAttributeValue(null, ADBREAK_ATTR_BREAKTYPE)
                            val breakId = parser.getAttributeValue(null, ADBREAK_ATTR_BREAKID)

                            vmapModel = VMapModel.builder()
                            vmapModel.adBreak = AdBreak.Builder()
                                    .timeOffset(timeOffset)
                                    .breakType(breakType)
                                    .breakId(breakId)
                                    .build()
                        }
                        VMAP_ADTAGURI == tag -> {
                            // nextText reads the element's text and leaves the parser on its end
                            // tag. The URI is dropped if no AdBreak has started yet.
                            val vastUrl = parser.nextText()
                            if (vmapModel != null) {

                                vmapModel.adTagUri = AdTagUri.Builder().adTagUri(vastUrl).build()
                            }
                        }
                        VMAP_ADSOURCE == tag -> {
                            val id = parser.getAttributeValue(null, ADSOURCE_ATTR_ID)
                            var allowMultipleAds = false
                            val allowMultipleAdsValue = parser.getAttributeValue(null, ADSOURCE_ATTR_ALLOWMULTIPLEADS)
                            if (allowMultipleAdsValue != null) {
                                // parseBoolean yields true only for "true", ignoring case; an
                                // absent attribute or any other value gives false.
                                allowMultipleAds = java.lang.Boolean.parseBoolean(allowMultipleAdsValue)
                            }
                            var followRedirects = false
                            val followRedirectsValue = parser.getAttributeValue(null, ADSOURCE_ATTR_FOLLOWREDIRECTS)
                            if (followRedirectsValue != null) {
                                followRedirects = java.lang.Boolean.parseBoolean(followRedirectsValue)
                            }

                            if (vmapModel != null) {
                                vmapModel.adsource = AdSource.Builder()
                                        .id(id)
                                        .allowMultipleAds(allowMultipleAds)
                                        .followRedirects(followRedirects)
                                        .build()
                            }
                        }
                    }
                }
                XmlPullParser.END_TAG -> {
                    tag = parser.name
                    if (VMAP_ADBREAK == tag) {
                        // An AdBreak end tag with no open builder, or a break with no timeOffset,
                        // throws MonetAdException. parse() catches it, so parsing stops there and
                        // the breaks already stored are kept.
                        val adBreak = vmapModel?.build() ?: throw MonetAdException("VmapModel must be not null!!")
                        vmapData.put(adBreak.adBreak?.timeOffset ?: throw MonetAdException("VmapModel must be not null!!"), adBreak)
                    }
                }
            }
            eventType = parser.next()
        }
    }

    companion object {

        const val VMAP = "VMAP"
        private const val VMAP_START = "vmap:VMAP"
        private const val VMAP_ADBREAK = "vmap:AdBreak"
        private const val VMAP_ADSOURCE = "vmap:AdSource"
        private const val VMAP_ADTAGURI = "vmap:AdTagURI"
        private const val ADBREAK_ATTR_TIMEOFFSET = "timeOffset"
        private const val ADBREAK_ATTR_BREAKTYPE = "breakType"
        private const val ADBREAK_ATTR_BREAKID = "breakId"
        private const val ADSOURCE_ATTR_ID = "id"
        private const val ADSOURCE_ATTR_ALLOWMULTIPLEADS = "allowMultipleAds"
        private const val ADSOURCE_ATTR_FOLLOWREDIRECTS = "followRedirects"
        private const val ADTAGURI_ATTR_TEMPATETYPE = "templateType"

        const val VMAP_OFFSET_END = "end"
        const val VMAP_OFFSET_START = "start"
    }
}
