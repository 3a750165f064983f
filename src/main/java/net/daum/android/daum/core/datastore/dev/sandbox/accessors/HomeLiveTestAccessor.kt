/*
 * Stores HomeLiveTest as one string under a single key, with HomeLiveTest.defaultValue as the
 * fallback. The value goes out and comes back as a one-element list.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.HomeLiveTest

class HomeLiveTestAccessor : UniqueKeyAccessor<HomeLiveTest>(
    StringKey("key.sandbox.home.live.slot.type", HomeLiveTest.defaultValue),
) {
    override fun toKeyValues(value: HomeLiveTest): Array<Any> {
        value as HomeLiveTest
        return arrayOf(value.value)
    }

    /**
     * Only the first element is read; an empty list throws NoSuchElementException before the cast
     * is reached.
     */
    override fun fromKeyValues(values: List<Any?>): HomeLiveTest {
        val dataValue = values.first() as String
        return HomeLiveTest(dataValue)
    }

    companion object {
        val instance = HomeLiveTestAccessor()
    }
}
