/*
 * Maps UseTodayBubbleTest to and from one Boolean kept under a single fixed key.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.UseTodayBubbleTest

/**
 * UseTodayBubbleTest 과 internal value 간의 변환을 위해 내부적으로 사용되는 Wrapper
 */
internal object UseTodayBubbleTestAccessor : UniqueKeyAccessor<UseTodayBubbleTest>(BooleanKey("key.test.today.bubble", false)) {
    /**
     * The array holds one value, matching the single key passed to UniqueKeyAccessor.
     */
    override fun toKeyValues(model: UseTodayBubbleTest) = arrayOf((model as UseTodayBubbleTest).value)

    override fun fromKeyValues(values: List<Any?>): UseTodayBubbleTest {
        // Throws if the list is empty or its first element is null or not a Boolean.
        return UseTodayBubbleTest(values.first() as Boolean)
    }
}
