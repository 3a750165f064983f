/*
 * Stores the start of the push etiquette period as one string preference that defaults to
 * PushEtiquetteStart.START_TIME.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.PushEtiquetteStart

object PushEtiquetteStartAccessor :
    UniqueKeyAccessor<PushEtiquetteStart>(StringKey("setting.push.etiquette.start", PushEtiquetteStart.START_TIME)) {

    override fun toKeyValues(value: PushEtiquetteStart): Array<Any> = arrayOf((value as PushEtiquetteStart).value)

    /**
     * The first read entry must be a String, and it is wrapped unchanged without being parsed or
     * compared against the stored end value.
     */
    override fun fromKeyValues(list: List<Any?>): PushEtiquetteStart {
        val start = list.first() as String
        return PushEtiquetteStart(start)
    }
}
