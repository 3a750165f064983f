/*
 * Converts a UseBrowserFixedAddressBar to a one-element array holding its Boolean for a single
 * BooleanKey, and rebuilds it from the first value passed back.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.UseBrowserFixedAddressBar

internal object UseBrowserFixedAddressBarAccessor :
    UniqueKeyAccessor<UseBrowserFixedAddressBar>(BooleanKey("setting.fix.addressbar", false)) {

    override fun toKeyValues(propertyValue: UseBrowserFixedAddressBar): Array<Any?> {
        return arrayOf((propertyValue as UseBrowserFixedAddressBar).value)
    }

    /**
     * An empty list makes first() throw, and a first element that is null or not Boolean fails the
     * cast.
     */
    override fun fromKeyValues(keyValues: List<Any?>): UseBrowserFixedAddressBar {
        return UseBrowserFixedAddressBar(keyValues.first() as Boolean)
    }
}
