/*
 * Stores the InstanceId setting as one string preference with an empty default.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.InstanceId

object InstanceIdAccessor : UniqueKeyAccessor<InstanceId>(StringKey("push.instance.id", "")) {

    override fun toKeyValues(value: InstanceId): Array<Any> = arrayOf((value as InstanceId).value)

    /**
     * Wraps the first read entry unchanged, and the cast requires a String there, so null or any
     * other type throws.
     */
    override fun fromKeyValues(list: List<Any?>): InstanceId {
        val instanceId = list.first() as String
        return InstanceId(instanceId)
    }
}
