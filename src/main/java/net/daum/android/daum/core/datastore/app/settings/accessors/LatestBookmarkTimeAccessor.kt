/*
 * Stores the LatestBookmarkTime setting as one long preference.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.LongKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.LatestBookmarkTime

/**
 * Unlike the string keys in this package, this LongKey is given no explicit default.
 */
object LatestBookmarkTimeAccessor : UniqueKeyAccessor<LatestBookmarkTime>(LongKey("setting.bookmark.latest_created_time")) {

    override fun toKeyValues(value: LatestBookmarkTime): Array<Any> = arrayOf((value as LatestBookmarkTime).value)

    override fun fromKeyValues(list: List<Any?>): LatestBookmarkTime {
        // Casting to Number and then calling toLong accepts any numeric type that is read back.
        // For example, an Int 5 becomes 5L instead of failing a Long cast.
        val latestCreatedTime = (list.first() as Number).toLong()
        return LatestBookmarkTime(latestCreatedTime)
    }
}
