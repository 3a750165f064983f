/*
 * Maps HomeUserData onto one string key that defaults to "", converting it to and from a
 * one-element list of key values.
 */
package net.daum.android.daum.core.datastore.home.data.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.HomeUserData

object HomeUserDataAccessor : UniqueKeyAccessor<HomeUserData>(
    StringKey(
        name = "key.home.data.user",
        defaultValue = ""
    )
) {
    override fun toKeyValues(value: HomeUserData): Array<out Any?> {
        value as HomeUserData
        return arrayOf(value.value)
    }

    /**
     * Reads only the first element, so an empty list throws and a non-String element throws
     * ClassCastException.
     */
    override fun fromKeyValues(keyValues: List<Any?>): HomeUserData {
        return HomeUserData(
            value = keyValues.first() as String
        )
    }
}
