/*
 * Stores the HomeShortsTabUrl setting as one string entry under a single StringKey, which defaults
 * to HomeShortsTabUrl.defaultValue; toKeyValues and fromKeyValues convert in opposite directions
 * between that entry and the wrapper.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.SettingsKey
import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.HomeShortsTabUrl

class HomeShortsTabUrlAccessor: UniqueKeyAccessor<HomeShortsTabUrl>(*createKeys()) {
    companion object {
        val instance = HomeShortsTabUrlAccessor()

        private fun createKeys(): Array<SettingsKey<*>> = arrayOf(
            StringKey("home_shorts_tab_url", HomeShortsTabUrl.defaultValue)
        )
    }

    override fun toKeyValues(value: HomeShortsTabUrl): Array<Any> {
        return arrayOf(value.value)
    }

    override fun fromKeyValues(values: List<Any?>): HomeShortsTabUrl {
        // Only the first entry is read, so an empty list throws NoSuchElementException, and a null
        // or non-String entry fails the cast instead of falling back to the default.
        return HomeShortsTabUrl(values.first() as String)
    }
}
