/*
 * Converts a PushPersonalEnable to a one-element array holding its Boolean for the BooleanKey
 * given to UniqueKeyAccessor, and rebuilds it from the first stored value.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.PushPersonalEnable

internal object PushPersonEnableAccessor : UniqueKeyAccessor<PushPersonalEnable>(BooleanKey("setting.accout.control.push", true)) {

    override fun toKeyValues(propertyValue: PushPersonalEnable): Array<Any?> {
        return arrayOf((propertyValue as PushPersonalEnable).value)
    }

    /**
     * Only the first element is read; an empty list makes first() throw, and a non-Boolean element
     * throws ClassCastException.
     */
    override fun fromKeyValues(keyValues: List<Any?>): PushPersonalEnable {
        return PushPersonalEnable(keyValues.first() as Boolean)
    }
}
