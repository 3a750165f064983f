/*
 * Converts a UseBrowserFullScreen to a one-element array holding its Boolean for a single
 * BooleanKey, and rebuilds the setting from the first value passed back.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.UseBrowserFullScreen

internal object UseBrowserFullScreenAccessor : UniqueKeyAccessor<UseBrowserFullScreen>(
    BooleanKey("setting.browser.full.screen", false)
) {

    override fun toKeyValues(propertyValue: UseBrowserFullScreen): Array<Any?> {
        return arrayOf((propertyValue as UseBrowserFullScreen).value)
    }

    /**
     * An empty list makes first() throw; a null or non-Boolean first element fails the cast.
     */
    override fun fromKeyValues(keyValues: List<Any?>): UseBrowserFullScreen {
        return UseBrowserFullScreen(keyValues.first() as Boolean)
    }
}
