/*
 * Stores the browser text encoding as one string preference that defaults to
 * BrowserTextEncoding.DEFAULT_ENCODING.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.BrowserTextEncoding

object BrowserTextEncodingAccessor :
    UniqueKeyAccessor<BrowserTextEncoding>(StringKey("setting.browser.text.encoding", BrowserTextEncoding.DEFAULT_ENCODING)) {

    override fun toKeyValues(value: BrowserTextEncoding): Array<Any> = arrayOf((value as BrowserTextEncoding).value)

    /**
     * Accepts any stored string as is, because nothing here checks that it names a real charset. A
     * non-String first entry makes the cast throw.
     */
    override fun fromKeyValues(list: List<Any?>): BrowserTextEncoding {
        val encoding = list.first() as String
        return BrowserTextEncoding(encoding)
    }
}
