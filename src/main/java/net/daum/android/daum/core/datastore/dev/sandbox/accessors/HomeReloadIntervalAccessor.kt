/*
 * Stores HomeReloadInterval as one string under its own key, with the model's defaultValue as the
 * fallback. toKeyValues and fromKeyValues convert between the model and a single-element list of
 * values.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.HomeReloadInterval

class HomeReloadIntervalAccessor : UniqueKeyAccessor<HomeReloadInterval>(
    StringKey("key.home.reload.interval", HomeReloadInterval.defaultValue),
) {
    override fun toKeyValues(value: HomeReloadInterval): Array<Any> {
        value as HomeReloadInterval
        return arrayOf(value.value)
    }

    /**
     * The interval is handed on as raw text without validation; a missing or non-String first
     * element makes this line throw.
     */
    override fun fromKeyValues(values: List<Any?>): HomeReloadInterval {
        val dataValue = values.first() as String
        return HomeReloadInterval(dataValue)
    }

    companion object {
        val instance = HomeReloadIntervalAccessor()
    }
}
