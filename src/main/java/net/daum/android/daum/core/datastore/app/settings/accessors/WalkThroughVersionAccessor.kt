/*
 * Converts a WalkThroughVersion to and from one Int under an IntKey built with 0, packing the
 * value into a one-element array.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.IntKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.WalkThroughVersion

internal object WalkThroughVersionAccessor : UniqueKeyAccessor<WalkThroughVersion>(IntKey("setting.init.update_walk_through_ver", 0)) {

    override fun toKeyValues(propertyValue: WalkThroughVersion): Array<Any?> {
        return arrayOf((propertyValue as WalkThroughVersion).value)
    }

    /**
     * Casting to Number lets any numeric type through, e.g. a Long 3L becomes 3 via toInt(), which
     * keeps only the low 32 bits of larger values.
     */
    override fun fromKeyValues(keyValues: List<Any?>): WalkThroughVersion {
        return WalkThroughVersion((keyValues.first() as Number).toInt())
    }
}
