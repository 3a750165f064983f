/*
 * Converts a UseSimpleSearch to a one-element array holding its Boolean for a single BooleanKey,
 * and rebuilds it from the first value passed back.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.UseSimpleSearch

internal object UseSimpleSearchAccessor : UniqueKeyAccessor<UseSimpleSearch>(BooleanKey("setting.simple.search", false)) {

    override fun toKeyValues(propertyValue: UseSimpleSearch): Array<Any?> {
        return arrayOf((propertyValue as UseSimpleSearch).value)
    }

    /**
     * An empty list makes first() throw; a null or non-Boolean element fails the cast.
     */
    override fun fromKeyValues(keyValues: List<Any?>): UseSimpleSearch {
        return UseSimpleSearch(keyValues.first() as Boolean)
    }
}
