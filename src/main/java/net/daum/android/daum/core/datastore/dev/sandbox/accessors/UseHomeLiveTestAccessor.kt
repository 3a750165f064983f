/*
 * Maps UseHomeLiveTest to and from the single Boolean held under one fixed key.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.UseHomeLiveTest

/**
 * UseHomeLiveTest 과 internal value 간의 변환을 위해 내부적으로 사용되는 Wrapper
 */
internal object UseHomeLiveTestAccessor : UniqueKeyAccessor<UseHomeLiveTest>(BooleanKey("key.sandbox.home.live.slot.test", false)) {
    /**
     * Returns a one-element array, one value for the one key given to the base class.
     */
    override fun toKeyValues(model: UseHomeLiveTest) = arrayOf((model as UseHomeLiveTest).value)

    override fun fromKeyValues(values: List<Any?>): UseHomeLiveTest {
        // Throws if the list is empty or its first element is null or not a Boolean.
        return UseHomeLiveTest(values.first() as Boolean)
    }
}
