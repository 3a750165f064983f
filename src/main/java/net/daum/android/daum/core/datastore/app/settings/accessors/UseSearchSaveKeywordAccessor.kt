/*
 * Converts a UseSearchSaveKeyword to and from one Boolean under a BooleanKey built with the
 * model's DEFAULT_VALUE constant, packing the value into a one-element array.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.UseSearchSaveKeyword

internal object UseSearchSaveKeywordAccessor : UniqueKeyAccessor<UseSearchSaveKeyword>(
    BooleanKey("setting.save.search.keyword", UseSearchSaveKeyword.DEFAULT_VALUE)
) {

    override fun toKeyValues(propertyValue: UseSearchSaveKeyword): Array<Any?> {
        return arrayOf((propertyValue as UseSearchSaveKeyword).value)
    }

    /**
     * Only the first element is read; an empty list makes first() throw, and a null or non-Boolean
     * element throws on the cast.
     */
    override fun fromKeyValues(keyValues: List<Any?>): UseSearchSaveKeyword {
        return UseSearchSaveKeyword(keyValues.first() as Boolean)
    }
}
