/*
 * Maps MailList to and from one String stored under a single fixed key, which the push settings
 * data source uses.
 */
package net.daum.android.daum.core.datastore.push.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.MailList

/**
 * MailList 과 internal value 간의 변환을 위해 내부적으로 사용되는 Wrapper
 */
internal object MailListAccessor : UniqueKeyAccessor<MailList>(StringKey("push_notification_mail_list", "")) {
    override fun toKeyValues(model: MailList) = arrayOf((model as MailList).value)

    override fun fromKeyValues(values: List<Any?>): MailList {
        // Only the first value is read; a missing, null or non-String one throws.
        return MailList(values.first() as String)
    }
}
