/*
 * Stores StateFileVersion as a single int under one key, with 1 as the fallback. toKeyValues and
 * fromKeyValues convert between the model and a one-element list of values.
 */
package net.daum.android.daum.core.datastore.browser.accessors

import net.daum.android.daum.core.datastore.settings.IntKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.StateFileVersion

class StateFileVersionAccessor : UniqueKeyAccessor<StateFileVersion>(
    IntKey("state_version", 1),
) {
    override fun toKeyValues(value: StateFileVersion): Array<Any> {
        value as StateFileVersion
        return arrayOf(value.value)
    }

    override fun fromKeyValues(values: List<Any?>): StateFileVersion {
        // Going through Number accepts any numeric box, so a stored 2L still gives
        // StateFileVersion(2); a Long beyond Int range is cut down by toInt rather than rejected.
        val dataValue = (values.first() as Number).toInt()
        return StateFileVersion(dataValue)
    }

    companion object {
        val instance = StateFileVersionAccessor()
    }
}
