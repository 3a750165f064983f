/*
 * Reads an errorOutput XML document with the platform pull parser, visiting its errorCode,
 * httpStatus and message children and reading each one's trimmed text through readTrimmedText.
 */
package com.kakao.tv.ad.parser

import android.util.Xml
import com.kakao.tv.ad.model.ErrorModel
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser

internal class XmlParser(stringXml: String?) {

    val errorModelBuilder: ErrorModel.Builder = ErrorModel.Builder()

    fun parseErrorOutput(errorOutput: String) {
        val xmlPullParser = Xml.newPullParser()
        xmlPullParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        xmlPullParser.setInput(StringReader(errorOutput))
        xmlPullParser.nextTag()
        // Throws XmlPullParserException unless the first tag of the input is errorOutput.
        xmlPullParser.require(XmlPullParser.START_TAG, null, "errorOutput")

        while (true) {
            // Each child handled below leaves the parser on its own end tag, so that end tag is
            // not the one that stops this loop.
            if (xmlPullParser.next() == XmlPullParser.END_TAG) {
                break
            } else if (xmlPullParser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (xmlPullParser.name) {
                "errorCode" -> {
                    xmlPullParser.require(XmlPullParser.START_TAG, null, "errorCode")
                    readTrimmedText(xmlPullParser)
                    xmlPullParser.require(XmlPullParser.END_TAG, null, "errorCode")
                }
                "httpStatus" -> {
                    xmlPullParser.require(XmlPullParser.START_TAG, null, "httpStatus")
                    readTrimmedText(xmlPullParser)
                    xmlPullParser.require(XmlPullParser.END_TAG, null, "httpStatus")
                }
                "message" -> {
                    xmlPullParser.require(XmlPullParser.START_TAG, null, "message")
                    readTrimmedText(xmlPullParser)
                    xmlPullParser.require(XmlPullParser.END_TAG, null, "message")
                }
                else -> {
                }
            }
        }
    }

    companion object {
        /**
         * If the element is empty, next returns its END_TAG at once and an empty string results;
         * otherwise nextTag moves on to the end tag. Characters up to the space are trimmed from
         * both ends, so "  404\n" yields "404".
         */
        private fun readTrimmedText(xmlPullParser: XmlPullParser): String {
            var trimmedText: String? = null
            if (xmlPullParser.next() == XmlPullParser.TEXT) {
                trimmedText = xmlPullParser.text
                xmlPullParser.nextTag()
            }
            return trimmedText.orEmpty().trim { it <= ' ' }
        }
    }
}
