/*
 * Stores the PushLandingUrl setting as a single string entry, defaulting to
 * PushLandingUrl.defaultValue, and converts between that entry and the wrapper.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.SettingsKey
import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.PushLandingUrl

class PushLandingUrlAccessor: UniqueKeyAccessor<PushLandingUrl>(*createKeys()) {
    companion object {
        val instance = PushLandingUrlAccessor()

        private fun createKeys(): Array<SettingsKey<*>> = arrayOf(
            StringKey("key.noti.landing.test", PushLandingUrl.defaultValue)
        )
    }

    override fun toKeyValues(value: PushLandingUrl): Array<Any> {
        // One value is written for the one declared key.
        return arrayOf(value.value)
    }

    override fun fromKeyValues(values: List<Any?>): PushLandingUrl {
        // An empty list or a null or non-String first entry throws rather than returning a
        // default.
        return PushLandingUrl(values.first() as String)
    }
}
