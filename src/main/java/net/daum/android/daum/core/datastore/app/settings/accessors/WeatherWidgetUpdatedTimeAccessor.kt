/*
 * Converts a WeatherWidgetUpdatedTime to and from one Long under a LongKey built from a name
 * alone, using a one-element array.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.LongKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.WeatherWidgetUpdatedTime

internal object WeatherWidgetUpdatedTimeAccessor : UniqueKeyAccessor<WeatherWidgetUpdatedTime>(LongKey("setting.widget.weather.updated.time")) {

    override fun toKeyValues(propertyValue: WeatherWidgetUpdatedTime): Array<Any?> {
        return arrayOf((propertyValue as WeatherWidgetUpdatedTime).value)
    }

    /**
     * Casting to Number accepts any numeric type read back, e.g. an Int 5 becomes 5L through
     * toLong(); an empty list or a null element throws.
     */
    override fun fromKeyValues(keyValues: List<Any?>): WeatherWidgetUpdatedTime {
        return WeatherWidgetUpdatedTime((keyValues.first() as Number).toLong())
    }
}
