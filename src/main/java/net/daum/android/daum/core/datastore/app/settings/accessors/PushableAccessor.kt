/*
 * Converts a Pushable to a one-element array holding its Boolean for a single BooleanKey, and
 * rebuilds it from the first value passed back.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.Pushable

internal object PushableAccessor : UniqueKeyAccessor<Pushable>(BooleanKey("setting.pushable", false)) {

    override fun toKeyValues(propertyValue: Pushable): Array<Any?> {
        return arrayOf((propertyValue as Pushable).value)
    }

    /**
     * An empty list makes first() throw; a non-Boolean first element throws ClassCastException.
     */
    override fun fromKeyValues(keyValues: List<Any?>): Pushable {
        return Pushable(keyValues.first() as Boolean)
    }
}
