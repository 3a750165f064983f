/*
 * Maps WeatherDataTest to and from one String stored under a fixed key, pairing the key with
 * WeatherDataTest.defaultValue.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.WeatherDataTest

internal object WeatherDataTestAccessor : UniqueKeyAccessor<WeatherDataTest>(StringKey("key.sandbox.weather.dev.data", WeatherDataTest.defaultValue)) {
    /**
     * Returns a one-element array, one value for the one key.
     */
    override fun toKeyValues(model: WeatherDataTest) = arrayOf((model as WeatherDataTest).value)

    override fun fromKeyValues(values: List<Any?>) = WeatherDataTest(values.first() as String)
}
