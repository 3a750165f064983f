/*
 * Persists the UseHomeHeaderTooltipTest flag as a single boolean entry defaulting to false.
 * toKeyValues writes the wrapped value, and fromKeyValues rebuilds the wrapper from the first
 * entry.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.SettingsKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.UseHomeHeaderTooltipTest

class UseHomeHeaderTooltipTestAccessor : UniqueKeyAccessor<UseHomeHeaderTooltipTest>(*createKeys()) {
    companion object {
        val instance = UseHomeHeaderTooltipTestAccessor()

        private fun createKeys(): Array<SettingsKey<*>> = arrayOf(
            BooleanKey("key.use.test.header.tooltip", false)
        )
    }

    override fun toKeyValues(value: UseHomeHeaderTooltipTest): Array<Any> {
        // The value is placed at index 0 because the only key is declared there.
        return arrayOf(value.value)
    }

    override fun fromKeyValues(values: List<Any?>): UseHomeHeaderTooltipTest {
        // If the first entry is null or not a Boolean, the cast throws, and an empty list throws
        // NoSuchElementException, so no fallback to false happens here.
        return UseHomeHeaderTooltipTest(values.first() as Boolean)
    }
}
