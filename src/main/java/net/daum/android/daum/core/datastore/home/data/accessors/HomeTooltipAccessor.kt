package net.daum.android.daum.core.datastore.home.data.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.HomeTooltip

object HomeTooltipAccessor : UniqueKeyAccessor(
    StringKey(
        name = "key.home.tooltip.id",
        defValue = ""
    ),
    StringKey(
        name = "key.home.tooltip.last.shown",
        defValue = ""
    )
) {
    override fun toKeyValues(value: Any): Array<out Any?> {
        value as HomeTooltip
        // Pair order sets key order: first goes under the id key, second under the last-shown key.
        return value.value.let {
            arrayOf(it.first, it.second)
        }
    }

    // Missing key values yield no tooltip.
    override fun fromKeyValues(keyValues: List<Any?>): Any? {
        // runCatching turns a too-short key list into null instead of an exception.
        return runCatching {
            @Suppress("UNCHECKED_CAST")
            HomeTooltip(
                value = Pair(
                    keyValues[0],
                    keyValues[1]
                ) as Pair<String, String>
            )
        }.getOrNull()
    }
}
