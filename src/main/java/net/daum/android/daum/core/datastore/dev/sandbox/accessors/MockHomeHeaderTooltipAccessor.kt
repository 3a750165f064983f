/*
 * Persists a MockHomeHeaderTooltip as six string entries, one StringKey per field. toKeyValues
 * flattens the model in the same order as the declared keys, and fromKeyValues reads them back by
 * index through MockHomeHeaderTooltip.create. The key order is therefore the contract shared by
 * all three lists.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import java.util.UUID
import net.daum.android.daum.core.datastore.settings.SettingsKey
import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.MockHomeHeaderTooltip

class MockHomeHeaderTooltipAccessor : UniqueKeyAccessor<MockHomeHeaderTooltip>(*createKeys()) {
    companion object {
        val instance = MockHomeHeaderTooltipAccessor()

        /**
         * The default for the updated field is a new random UUID each time this runs, and that
         * happens once for every constructed accessor.
         */
        private fun createKeys(): Array<SettingsKey<*>> = arrayOf(
            StringKey(
                "key.test.header.tooltip.updated",
                UUID.randomUUID().toString()
            ),
            StringKey("key.test.header.tooltip.exposure.time", "5"),
            StringKey("key.test.header.tooltip.exposure.cool.time", "3600"),
            StringKey(
                "key.test.header.tooltip.exposure.position",
                "CENTER"
            ),
            StringKey("key.test.header.tooltip.exposure.text", "test"),
            StringKey("key.test.header.tooltip.exposure.url", "")
        )
    }

    override fun toKeyValues(value: MockHomeHeaderTooltip): Array<Any> {
        val model = value.value
        return arrayOf(
            model.updated,
            (model.exposureTime / 1000L).toString(),
            (model.exposureCoolTime / 1000L).toString(),
            value.focusingName(),
            model.text,
            model.url
        )
    }

    override fun fromKeyValues(values: List<Any?>): MockHomeHeaderTooltip? {
        // A failed cast, a list shorter than six entries, or any exception thrown by create gives
        // null instead of propagating.
        return try {
            MockHomeHeaderTooltip(
                MockHomeHeaderTooltip.create(
                    values[0] as String,
                    values[1] as String,
                    values[2] as String,
                    values[3] as String,
                    values[4] as String,
                    values[5] as String
                )
            )
        } catch (e: Throwable) { null }
    }

}
