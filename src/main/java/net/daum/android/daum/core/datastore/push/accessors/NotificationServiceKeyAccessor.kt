/*
 * Stores NotificationServiceKey under key names chosen per call rather than one fixed key, turning
 * the model into its String value and back.
 */
package net.daum.android.daum.core.datastore.push.accessors

import net.daum.android.daum.core.datastore.settings.SettingsKey
import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.VariableKeyAccessor
import net.daum.android.daum.core.model.setting.values.NotificationServiceKey

/**
 * NotificationServiceKey 과 internal value 간의 변환을 위해 내부적으로 사용되는 Wrapper
 */
internal object NotificationServiceKeyAccessor : VariableKeyAccessor<NotificationServiceKey>() {
    override fun toValue(model: NotificationServiceKey): Any? = with(model as NotificationServiceKey) { value }

    /**
     * A new StringKey is made for every name passed in.
     */
    override fun keyFor(key: String): SettingsKey<String> = StringKey(key, "")

    override fun decodeValue(values: List<Any?>): NotificationServiceKey {
        // Only the first value is used; a missing, null or non-String one throws.
        return NotificationServiceKey(values.first() as String)
    }
}
