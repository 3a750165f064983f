/*
 * Stores the BrowserNewTabCurrent setting as one string preference with an empty default.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.BrowserNewTabCurrent

object BrowserNewTabCurrentAccessor : UniqueKeyAccessor<BrowserNewTabCurrent>(StringKey("setting.browser.newtab.current.tab", "")) {

    override fun toKeyValues(value: BrowserNewTabCurrent): Array<Any> = arrayOf((value as BrowserNewTabCurrent).value)

    /**
     * Rebuilds the value from the first read entry, which must be a String. The string is wrapped
     * unchanged, so whatever was stored, including an empty string, comes back as is.
     */
    override fun fromKeyValues(list: List<Any?>): BrowserNewTabCurrent {
        val targetDimension = list.first() as String
        return BrowserNewTabCurrent(targetDimension)
    }
}
