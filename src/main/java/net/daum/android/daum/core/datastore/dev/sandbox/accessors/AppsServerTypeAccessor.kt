/*
 * Stores AppsServerType as a single string under one key. Its fallback is the model's
 * defaultValue, and both conversions move exactly one element.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.AppsServerType

class AppsServerTypeAccessor : UniqueKeyAccessor<AppsServerType>(
    StringKey("dev_apps_server_type", AppsServerType.defaultValue),
) {
    override fun toKeyValues(value: AppsServerType): Array<Any> {
        value as AppsServerType
        return arrayOf(value.value)
    }

    /**
     * This throws if the list is empty or its first element is not a String; listOf("x") gives
     * AppsServerType("x").
     */
    override fun fromKeyValues(values: List<Any?>): AppsServerType {
        val dataValue = values.first() as String
        return AppsServerType(dataValue)
    }

    companion object {
        val instance = AppsServerTypeAccessor()
    }
}
