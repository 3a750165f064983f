/*
 * Converts a RecentBrowserShareApp to and from one String stored under a StringKey, packing its
 * value into a one-element array and rebuilding it from the first element.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.RecentBrowserShareApp

internal object RecentBrowserShareAppAccessor : UniqueKeyAccessor<RecentBrowserShareApp>(StringKey("setting.browser.recently_share_app", "")) {

    override fun toKeyValues(propertyValue: RecentBrowserShareApp): Array<Any?> {
        return arrayOf((propertyValue as RecentBrowserShareApp).value)
    }

    /**
     * Throws if the list is empty or the first element is null or not a String, since the cast
     * targets a non-null String.
     */
    override fun fromKeyValues(keyValues: List<Any?>): RecentBrowserShareApp {
        return RecentBrowserShareApp(keyValues.first() as String)
    }
}
