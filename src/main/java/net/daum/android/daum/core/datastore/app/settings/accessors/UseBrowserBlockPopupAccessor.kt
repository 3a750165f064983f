/*
 * Converts a UseBrowserBlockPopup to and from one Boolean under a BooleanKey built with the
 * model's own DEFAULT_VALUE constant, using a one-element array.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.UseBrowserBlockPopup

internal object UseBrowserBlockPopupAccessor : UniqueKeyAccessor<UseBrowserBlockPopup>(
    BooleanKey("setting.browser.blockpopup", UseBrowserBlockPopup.DEFAULT_VALUE)
) {

    override fun toKeyValues(propertyValue: UseBrowserBlockPopup): Array<Any?> {
        return arrayOf((propertyValue as UseBrowserBlockPopup).value)
    }

    /**
     * Only the first element is used; an empty list makes first() throw, and a non-Boolean element
     * throws ClassCastException.
     */
    override fun fromKeyValues(keyValues: List<Any?>): UseBrowserBlockPopup {
        return UseBrowserBlockPopup(keyValues.first() as Boolean)
    }
}
