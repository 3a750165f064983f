package net.daum.android.daum.core.datastore.browser.accessors

import net.daum.android.daum.core.datastore.settings.IntKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.StateFileVersion

/**
 * One int key; a missing key yields version 1, not 0.
 */
class StateFileVersionAccessor : UniqueKeyAccessor(
    IntKey("state_version", 1),
) {
    override fun toValues(value: Any): Array<Any> {
        value as StateFileVersion
        return arrayOf(value.value)
    }

    override fun fromValues(values: List<*>): Any {
        // Cast through Number so any numeric type read back still converts to Int.
        val dataValue = (values.first() as Number).toInt()
        return StateFileVersion(dataValue)
    }

    companion object {
        val instance = StateFileVersionAccessor()
    }
}
