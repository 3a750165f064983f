/*
 * Maps UseNetworkLog to and from one Boolean stored under a single fixed key.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.UseNetworkLog

/**
 * UseNetworkLog 과 internal value 간의 변환을 위해 내부적으로 사용되는 Wrapper
 */
internal object UseNetworkLogAccessor : UniqueKeyAccessor<UseNetworkLog>(BooleanKey("key.network.log", false)) {
    /**
     * Emits exactly one value, lined up with the one key given to the base class.
     */
    override fun toKeyValues(model: UseNetworkLog) = arrayOf((model as UseNetworkLog).value)

    override fun fromKeyValues(values: List<Any?>): UseNetworkLog {
        // Only the first entry is read and any extra entries are ignored; a missing, null or
        // non-Boolean entry throws.
        return UseNetworkLog(values.first() as Boolean)
    }
}
