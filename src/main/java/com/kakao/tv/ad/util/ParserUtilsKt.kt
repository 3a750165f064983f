/*
 * Adds XmlPullParser helpers. readUntilEndTag advances the parser and hands each event to
 * callBack, and it stops at the end tag with the given name, which callBack never sees.
 */
package com.kakao.tv.ad.util

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

@Throws(IOException::class, XmlPullParserException::class)
fun XmlPullParser.readUntilEndTag(tag: String, callBack: (XmlPullParser) -> Unit) {
    do {
        next()
        when {
            isEndTag() && name == tag -> break
            else -> callBack(this)
        }
    } while (true)
}

fun XmlPullParser.isEndTag(): Boolean = eventType == XmlPullParser.END_TAG
