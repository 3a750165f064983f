/*
 * Maps the MusicSearchPhase setting to one stored string entry, defaulting to
 * MusicSearchPhase.defaultValue, with toKeyValues writing the wrapped value and fromKeyValues
 * rewrapping it.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.SettingsKey
import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.MusicSearchPhase

class MusicSearchPhaseAccessor : UniqueKeyAccessor<MusicSearchPhase>(
    *createKeys()
) {
    companion object {
        val instance = MusicSearchPhaseAccessor()

        private fun createKeys(): Array<SettingsKey<*>> = arrayOf(
            StringKey("key.search.music.server.host", MusicSearchPhase.defaultValue)
        )
    }

    override fun toKeyValues(value: MusicSearchPhase): Array<Any> {
        return arrayOf(value.value)
    }

    override fun fromKeyValues(values: List<Any?>): MusicSearchPhase {
        // The first entry must be a non-null String, otherwise this throws. An empty list also
        // throws.
        return MusicSearchPhase(values.first() as String)
    }
}
