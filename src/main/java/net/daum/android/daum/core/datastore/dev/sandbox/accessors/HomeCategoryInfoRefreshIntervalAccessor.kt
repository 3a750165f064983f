/*
 * Stores HomeCategoryInfoRefreshInterval as one string under its own key, with the model's
 * defaultValue as the fallback. toKeyValues writes the text and fromKeyValues reads it back.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.HomeCategoryInfoRefreshInterval

class HomeCategoryInfoRefreshIntervalAccessor : UniqueKeyAccessor<HomeCategoryInfoRefreshInterval>(
    StringKey("key.home.refresh.category.info.interval", HomeCategoryInfoRefreshInterval.defaultValue),
) {
    override fun toKeyValues(value: HomeCategoryInfoRefreshInterval): Array<Any> {
        value as HomeCategoryInfoRefreshInterval
        return arrayOf(value.value)
    }

    /**
     * The interval stays text in both directions and nothing is parsed here, so "30" comes back as
     * "30". A non-String first element makes this cast throw.
     */
    override fun fromKeyValues(values: List<Any?>): HomeCategoryInfoRefreshInterval {
        val dataValue = values.first() as String
        return HomeCategoryInfoRefreshInterval(dataValue)
    }

    companion object {
        val instance = HomeCategoryInfoRefreshIntervalAccessor()
    }
}
