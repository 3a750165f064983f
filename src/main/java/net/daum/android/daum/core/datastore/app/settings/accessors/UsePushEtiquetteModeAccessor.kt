/*
 * Converts a UsePushEtiquetteMode to a one-element array holding its Boolean for a single
 * BooleanKey, and rebuilds the setting from the first value passed back.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.UsePushEtiquetteMode

internal object UsePushEtiquetteModeAccessor : UniqueKeyAccessor<UsePushEtiquetteMode>(BooleanKey("setting.push.etiquette", false)) {

    override fun toKeyValues(propertyValue: UsePushEtiquetteMode): Array<Any?> {
        return arrayOf((propertyValue as UsePushEtiquetteMode).value)
    }

    /**
     * An empty list makes first() throw; a null or non-Boolean first element fails the cast.
     */
    override fun fromKeyValues(keyValues: List<Any?>): UsePushEtiquetteMode {
        return UsePushEtiquetteMode(keyValues.first() as Boolean)
    }
}
