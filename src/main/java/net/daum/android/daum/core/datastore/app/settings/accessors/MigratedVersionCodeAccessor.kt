/*
 * Stores the MigratedVersionCode setting as one long preference.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.LongKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.MigratedVersionCode

/**
 * Unlike most keys in this package, this key name has no "setting." prefix, and no default is
 * passed to LongKey.
 */
object MigratedVersionCodeAccessor : UniqueKeyAccessor<MigratedVersionCode>(
    LongKey("migrated_version_code"),
) {
    override fun toKeyValues(value: MigratedVersionCode): Array<Any> = arrayOf((value as MigratedVersionCode).value)

    /**
     * Converts through Number.toLong, so an Int 3 that is read back becomes 3L. A non-numeric
     * entry makes the cast throw.
     */
    override fun fromKeyValues(list: List<Any?>): MigratedVersionCode {
        val migratedVersionCode = (list.first() as Number).toLong()
        return MigratedVersionCode(migratedVersionCode)
    }
}
