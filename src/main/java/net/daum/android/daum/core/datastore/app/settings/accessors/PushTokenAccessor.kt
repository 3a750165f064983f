/*
 * Converts a PushToken to and from one String under a StringKey, wrapping its value in a
 * one-element array and reading the first element back.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.PushToken

internal object PushTokenAccessor : UniqueKeyAccessor<PushToken>(StringKey("setting.push.token", "")) {

    override fun toKeyValues(propertyValue: PushToken): Array<Any?> {
        return arrayOf((propertyValue as PushToken).value)
    }

    /**
     * Throws if the list is empty or its first element is null or not a String.
     */
    override fun fromKeyValues(keyValues: List<Any?>): PushToken {
        return PushToken(keyValues.first() as String)
    }
}
