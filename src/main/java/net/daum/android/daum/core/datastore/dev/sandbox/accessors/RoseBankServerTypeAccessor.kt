/*
 * Persists the RoseBankServerType setting as one string entry. toKeyValues stores the wrapped
 * string, and fromKeyValues wraps the first stored entry back into RoseBankServerType.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.SettingsKey
import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.AppsServerType
import net.daum.android.daum.core.model.setting.values.RoseBankServerType

class RoseBankServerTypeAccessor: UniqueKeyAccessor<RoseBankServerType>(*createKeys()) {
    companion object {
        val instance = RoseBankServerTypeAccessor()

        /**
         * The key name, not the default value, identifies this entry in storage, so renaming it
         * would orphan existing saved values.
         */
        private fun createKeys(): Array<SettingsKey<*>> = arrayOf(
            StringKey("dev_rose_bank_server_type", AppsServerType.defaultValue)
        )
    }

    override fun toKeyValues(value: RoseBankServerType): Array<Any> {
        // Exactly one value is produced, aligned with the single key above.
        return arrayOf(value.value)
    }

    override fun fromKeyValues(values: List<Any?>): RoseBankServerType {
        // A null, missing or non-String first entry throws instead of yielding a fallback.
        return RoseBankServerType(values.first() as String)
    }
}
