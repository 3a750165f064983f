/*
 * Maps the web text encoding preference, defaulting to EUC-KR, between BrowserTextEncoding and its
 * single stored string.
 */
package unnamed

/** 웹 문자 인코딩 설정 */
object TextEncodingSetting : ColumnConverter<BrowserTextEncoding, String>(PreferenceEntry("setting.browser.text.encoding", "EUC-KR")) {
    override fun transform(any: Any) = arrayOf((any as BrowserTextEncoding).value)

    override fun combine(java: List<*>): BrowserTextEncoding =
        (java.first() as String).let {
            BrowserTextEncoding(it)
        }
}
