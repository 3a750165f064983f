/*
 * Stores the HomeTooltip pair under two string keys, both defaulting to "". Writing splits the
 * pair into a two-element array, and reading rebuilds the pair from the first two values.
 */
package net.daum.android.daum.core.datastore.home.data.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.HomeTooltip

object HomeTooltipAccessor : UniqueKeyAccessor<HomeTooltip>(
    StringKey(
        name = "key.home.tooltip.id",
        defaultValue = ""
    ),
    StringKey(
        name = "key.home.tooltip.last.shown",
        defaultValue = ""
    )
) {
    override fun toKeyValues(value: HomeTooltip): Array<out Any?> {
        value as HomeTooltip
        // first goes at position 0 and second at position 1, the same positions fromKeyValues
        // reads back.
        return value.value.let {
            arrayOf(it.first, it.second)
        }
    }

    // Missing key values yield no tooltip.
    override fun fromKeyValues(keyValues: List<Any?>): HomeTooltip? {
        // runCatching turns the index failure from a list shorter than two into null. The Pair
        // cast is unchecked, so element types are not checked here.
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
