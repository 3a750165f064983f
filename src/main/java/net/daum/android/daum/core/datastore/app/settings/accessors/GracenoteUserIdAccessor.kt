/*
 * Stores the GracenoteUserId setting as one string preference with an empty default.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.GracenoteUserId

object GracenoteUserIdAccessor : UniqueKeyAccessor<GracenoteUserId>(
    StringKey("setting.key.use.gn.user.id", ""),
) {
    override fun toKeyValues(value: GracenoteUserId): Array<Any> = arrayOf((value as GracenoteUserId).value)

    /**
     * Takes the first read entry as a String and wraps it unchanged, and a value of any other type
     * makes the cast throw instead of being converted.
     */
    override fun fromKeyValues(list: List<Any?>): GracenoteUserId {
        val gnUid = list.first() as String
        return GracenoteUserId(gnUid)
    }
}
