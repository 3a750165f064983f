/*
 * Stores the HomeShortsTab flag as a single boolean under one key, with false as the fallback.
 * toKeyValues and fromKeyValues move that flag through a one-element list.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.HomeShortsTab

class HomeShortsTabAccessor : UniqueKeyAccessor<HomeShortsTab>(
    BooleanKey("home_shorts_tab", false),
) {
    override fun toKeyValues(value: HomeShortsTab): Array<Any> {
        value as HomeShortsTab
        return arrayOf(value.value)
    }

    /**
     * Reading takes the first element only; listOf(true) yields HomeShortsTab(true), and an empty
     * list throws.
     */
    override fun fromKeyValues(values: List<Any?>): HomeShortsTab {
        val dataValue = values.first() as Boolean
        return HomeShortsTab(dataValue)
    }

    companion object {
        val instance = HomeShortsTabAccessor()
    }
}
