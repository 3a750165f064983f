/*
 * Stores AppPhase as one string under its own key. toKeyValues returns a one-element array holding
 * that string, and fromKeyValues builds the wrapper again from the first stored element.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.AppPhase

class AppPhaseAccessor : UniqueKeyAccessor<AppPhase>(
    StringKey("key_app_phase", ""),
) {
    override fun toKeyValues(value: AppPhase): Array<Any> {
        value as AppPhase
        return arrayOf(value.value)
    }

    override fun fromKeyValues(values: List<Any?>): AppPhase {
        val dataValue = values.first() as String
        return AppPhase(dataValue)
    }

    companion object {
        /**
         * SandboxSettingsDataSource passes this shared object to its base instead of creating a
         * new accessor.
         */
        val instance = AppPhaseAccessor()
    }
}
