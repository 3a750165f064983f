package net.daum.android.framework.xml

import android.util.Xml
import java.io.StringReader

/**
 * XmlMappingNode를 기반으로 한 XML 문서를 파싱하고 결과 객체를 생성해준다.
 *
 * XmlPullParser를 기반으로 구현되어 있다.
 */
class XmlDataMapper(var rootNode: XmlMappingNode?) {
    /** The root node is given later with setMappingNode, before parseString is called. */
    constructor() : this(null)

    fun setMappingNode(node: XmlMappingNode?) {
        rootNode = node
    }

    /** 파싱할 문자열을 넣고 매핑된 XmlMappingNode를 기반으로 결과 객체를 생성한다.  */
    fun parseString(string: String): Any? {
        // A new parser and mapper parser are made for each call, so no parse state is shared
        // between calls.
        val pp = Xml.newPullParser()
        val parser = XmlDataMapperParser(rootNode ?: return null)

        try {
            pp.setInput(StringReader(string))
            return parser.parseWithPullParser(pp)
        } catch (e: Exception) {}

        return null
    }
}
