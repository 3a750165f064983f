package unnamed

import org.xmlpull.v1.XmlPullParser

/**
 * Builds a VAST model from the XmlPullParser positioned on its start tag, and gives its
 * implementations the parser helpers they read elements with. A helper that reads an element
 * leaves the parser on that element's end tag.
 */
interface ParserFactory<T> {

    fun createFromXmlPullParser(parser: XmlPullParser): T

    /** The attribute's value, or null when the start tag has no such attribute. */
    fun XmlPullParser.getStringAttributeValue(name: String): String? = getAttributeValue(null, name)

    fun XmlPullParser.getStringAttributeValue(name: String, defaultValue: String): String =
        getStringAttributeValue(name) ?: defaultValue

    /** Null when the attribute is absent or not a number. */
    fun XmlPullParser.getIntegerAttributeValue(name: String): Int? =
        getStringAttributeValue(name)?.trim()?.toIntOrNull()

    /** "true" or "1" is true, "false" or "0" false, anything else (or no attribute) null. */
    fun XmlPullParser.getBooleanAttributeValue(name: String): Boolean? =
        when (getStringAttributeValue(name)?.trim()?.lowercase()) {
            "true", "1" -> true
            "false", "0" -> false
            else -> null
        }

    fun XmlPullParser.getBooleanAttributeValue(name: String, defaultValue: Boolean): Boolean =
        getBooleanAttributeValue(name) ?: defaultValue

    /**
     * The element's text (CDATA included), trimmed; null when it has none. Child elements are
     * skipped.
     */
    fun XmlPullParser.getContent(): String? {
        val text = StringBuilder()
        while (next() != XmlPullParser.END_TAG) {
            when (eventType) {
                XmlPullParser.TEXT -> text.append(this.text)
                XmlPullParser.START_TAG -> skip()
                XmlPullParser.END_DOCUMENT -> break
            }
        }
        return text.toString().trim().takeIf { it.isNotEmpty() }
    }

    /**
     * Reads the children of the current element: a child whose tag a pair names is handed to
     * that pair's reader (which reads the child to its end tag); any other child is skipped.
     */
    fun XmlPullParser.parseElements(vararg readers: Pair<String, () -> Unit>) {
        while (next() != XmlPullParser.END_TAG) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    val reader = readers.firstOrNull { it.first == name }?.second
                    if (reader != null) reader() else skip()
                }
                XmlPullParser.END_DOCUMENT -> return
            }
        }
    }

    /** Moves past the current element, its children included, to its end tag. */
    fun XmlPullParser.skip() {
        var depth = 1
        while (depth > 0) {
            when (next()) {
                XmlPullParser.START_TAG -> depth++
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.END_DOCUMENT -> return
            }
        }
    }

    fun <E> MutableCollection<E>.addIfNotNull(value: E?) {
        if (value != null) add(value)
    }
}
