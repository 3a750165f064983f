/*
 * Converts a PushPublicEnable to a one-element array holding its Boolean for the single BooleanKey
 * given to UniqueKeyAccessor, and rebuilds it from the first value.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.PushPublicEnable

internal object PushPublicEnableAccessor : UniqueKeyAccessor<PushPublicEnable>(BooleanKey("setting.push.recommand", true)) {

    override fun toKeyValues(propertyValue: PushPublicEnable): Array<Any?> {
        return arrayOf((propertyValue as PushPublicEnable).value)
    }

    /**
     * An empty list makes first() throw, and a non-Boolean first element fails the cast.
     */
    override fun fromKeyValues(keyValues: List<Any?>): PushPublicEnable {
        return PushPublicEnable(keyValues.first() as Boolean)
    }
}
