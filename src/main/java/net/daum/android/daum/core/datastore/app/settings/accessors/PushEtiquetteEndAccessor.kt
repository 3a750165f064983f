/*
 * Stores the end of the push etiquette period as one string preference that defaults to
 * PushEtiquetteEnd.END_TIME.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.PushEtiquetteEnd

object PushEtiquetteEndAccessor :
    UniqueKeyAccessor<PushEtiquetteEnd>(StringKey("setting.push.etiquette.end", PushEtiquetteEnd.END_TIME)) {

    override fun toKeyValues(value: PushEtiquetteEnd): Array<Any> = arrayOf((value as PushEtiquetteEnd).value)

    /**
     * The stored string is wrapped unchanged, and nothing here parses it or checks its format.
     */
    override fun fromKeyValues(list: List<Any?>): PushEtiquetteEnd {
        val end = list.first() as String
        return PushEtiquetteEnd(end)
    }
}
