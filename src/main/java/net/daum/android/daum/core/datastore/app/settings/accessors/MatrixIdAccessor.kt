/*
 * Stores the MatrixId setting as one string preference with an empty default.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.MatrixId

object MatrixIdAccessor : UniqueKeyAccessor<MatrixId>(StringKey("setting.id.matrix", "")) {

    override fun toKeyValues(value: MatrixId): Array<Any> = arrayOf((value as MatrixId).value)

    /**
     * Wraps the first read entry unchanged, and that entry must be a String or the cast throws.
     */
    override fun fromKeyValues(list: List<Any?>): MatrixId {
        val matrixId = list.first() as String
        return MatrixId(matrixId)
    }
}
