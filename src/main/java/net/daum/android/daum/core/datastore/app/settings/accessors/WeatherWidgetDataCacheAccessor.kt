/*
 * Converts a WeatherWidgetDataCache to and from one String under a StringKey, packing its value
 * into a one-element array and reading the first element back.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.WeatherWidgetDataCache

internal object WeatherWidgetDataCacheAccessor : UniqueKeyAccessor<WeatherWidgetDataCache>(StringKey("setting.widget.weather.data.cache", "")) {

    override fun toKeyValues(propertyValue: WeatherWidgetDataCache): Array<Any?> {
        return arrayOf((propertyValue as WeatherWidgetDataCache).value)
    }

    /**
     * The whole String is passed through as is; an empty list, a null or a non-String first
     * element throws.
     */
    override fun fromKeyValues(keyValues: List<Any?>): WeatherWidgetDataCache {
        return WeatherWidgetDataCache(keyValues.first() as String)
    }
}
