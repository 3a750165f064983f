/*
 * Keeps the UseDebugScreen flag in one BooleanKey with a default of false, converting between the
 * stored boolean and the wrapper.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.SettingsKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.UseDebugScreen

class UseDebugScreenAccessor : UniqueKeyAccessor<UseDebugScreen>(*createKeys()) {
    companion object {
        val instance = UseDebugScreenAccessor()

        private fun createKeys(): Array<SettingsKey<*>> = arrayOf(
            BooleanKey("key.debug.screen", false)
        )
    }

    override fun toKeyValues(value: UseDebugScreen): Array<Any> {
        // One element is written, matching the single declared key.
        return arrayOf(value.value)
    }

    override fun fromKeyValues(values: List<Any?>): UseDebugScreen {
        // The cast requires a non-null Boolean at index 0, otherwise it throws. An empty list also
        // throws.
        return UseDebugScreen(values.first() as Boolean)
    }

}
