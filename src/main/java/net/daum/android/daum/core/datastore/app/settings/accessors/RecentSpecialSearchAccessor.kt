/*
 * Converts a RecentSpecialSearch to and from one Int under an IntKey built with
 * RecentSpecialSearch.TYPE_TWO, using a one-element array.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.IntKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.RecentSpecialSearch

internal object RecentSpecialSearchAccessor :
    UniqueKeyAccessor<RecentSpecialSearch>(IntKey("setting.specialsearch.type.recent", RecentSpecialSearch.TYPE_TWO)) {

    override fun toKeyValues(propertyValue: RecentSpecialSearch): Array<Any?> {
        return arrayOf((propertyValue as RecentSpecialSearch).value)
    }

    /**
     * Casting to Number instead of Int accepts any numeric type read back, e.g. a Long 2L becomes
     * 2 through toInt(), which keeps only the low 32 bits of larger values.
     */
    override fun fromKeyValues(keyValues: List<Any?>): RecentSpecialSearch {
        return RecentSpecialSearch((keyValues.first() as Number).toInt())
    }
}
