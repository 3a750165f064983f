/*
 * Stores LatestFocusedCategory as two string keys, the category key and its time, both defaulting
 * to "". The Long time is written as text and parsed back on read.
 */
package net.daum.android.daum.core.datastore.home.data.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.LatestFocusedCategory

object LatestFocusedCategoryAccessor : UniqueKeyAccessor<LatestFocusedCategory>(
    StringKey(
        name = "key.home.data.latest.focused.category.key",
        defaultValue = ""
    ),
    StringKey(
        name = "key.home.data.latest.focused.category.time",
        defaultValue = ""
    ),
) {
    override fun toKeyValues(value: LatestFocusedCategory): Array<out Any?> {
        value as LatestFocusedCategory
        // The time is written as decimal text; for example, 1700L is stored as "1700".
        return arrayOf(
            value.key,
            value.time.toString()
        )
    }

    /**
     * Reading is lenient: a missing key becomes "", and a missing or non-numeric time becomes 0L.
     * For example, ["news", "abc"] yields key "news" and time 0. A non-String element still throws
     * ClassCastException.
     */
    override fun fromKeyValues(keyValues: List<Any?>): LatestFocusedCategory {
        return LatestFocusedCategory(
            key = keyValues.getOrNull(0) as String? ?: "",
            time = keyValues.getOrNull(1)
                ?.let { it as String }
                ?.toLongOrNull()
                ?: 0L
        )
    }
}
