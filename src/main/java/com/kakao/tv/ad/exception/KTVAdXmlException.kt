/*
 * Building this exception runs the given XML through XmlParser.parseErrorOutput during
 * construction. Any parse failure is logged and swallowed, and no message or cause reaches the
 * base exception.
 */
package com.kakao.tv.ad.exception

import com.kakao.tv.ad.parser.XmlParser
import com.kakao.tv.tool.util.L

class KTVAdXmlException(xml: String) : KTVAdException() {

    init {
        val parser = XmlParser(xml)
        synchronized(parser) {
            // A parse error must not escape the initializer, or creating the exception would throw
            // instead.
            try {
                parser.parseErrorOutput(xml)
            } catch (e: Exception) {
                L.error(e, "XmlParser : Error parsing ERROR XML")
            }
        }
    }

    companion object
}
