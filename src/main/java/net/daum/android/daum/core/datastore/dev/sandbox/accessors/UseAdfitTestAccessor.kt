/*
 * Stores the UseAdfitTest flag as a single boolean entry that defaults to false, and wraps and
 * unwraps it in the two conversions.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.SettingsKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.UseAdfitTest

class UseAdfitTestAccessor : UniqueKeyAccessor<UseAdfitTest>(*createKeys()) {
    companion object {
        val instance = UseAdfitTestAccessor()

        private fun createKeys(): Array<SettingsKey<*>> = arrayOf(
            BooleanKey("key.use.test.ad", false)
        )
    }

    override fun toKeyValues(value: UseAdfitTest): Array<Any> {
        // The Boolean is boxed into the array as the only element.
        return arrayOf(value.value)
    }

    override fun fromKeyValues(values: List<Any?>): UseAdfitTest {
        // A null or non-Boolean first entry throws instead of reading as false, and an empty list
        // also throws.
        return UseAdfitTest(values.first() as Boolean)
    }

}
