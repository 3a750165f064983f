/*
 * Stores the HomeShortsIcon flag as a single boolean under one key, with false as the fallback.
 * Writing puts the flag in a one-element array, and reading takes the first element back.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.HomeShortsIcon

class HomeShortsIconAccessor : UniqueKeyAccessor<HomeShortsIcon>(
    BooleanKey("home_shorts_icon", false),
) {
    override fun toKeyValues(value: HomeShortsIcon): Array<Any> {
        value as HomeShortsIcon
        return arrayOf(value.value)
    }

    /**
     * With listOf(false) this gives HomeShortsIcon(false); a non-Boolean first element throws a
     * ClassCastException.
     */
    override fun fromKeyValues(values: List<Any?>): HomeShortsIcon {
        val dataValue = values.first() as Boolean
        return HomeShortsIcon(dataValue)
    }

    companion object {
        val instance = HomeShortsIconAccessor()
    }
}
