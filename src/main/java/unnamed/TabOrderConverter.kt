/*
 * Stores a tab order per variable key as one comma-joined string and splits it back apart when
 * read.
 */
package unnamed

import net.daum.android.daum.core.datastore.settings.SettingsKey
import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.VariableKeyAccessor

object TabOrderConverter : VariableKeyAccessor<TabOrderValue>() {
    /**
     * For example, key "news" maps to "news.sub.tabs.order", defaulting to an empty string.
     */
    override fun keyFor(key: String): SettingsKey<*> {
        return StringKey("$key.sub.tabs.order", "")
    }

    override fun toValue(value: TabOrderValue): Any? {
        return value.order.joinToString(",")
    }

    override fun decodeValue(dataList: List<Any?>): TabOrderValue {
        val raw = dataList.first() as String

        return TabOrderValue(
            order = if (raw.isBlank()) {
                emptyList()
            } else {
                raw.split(",")
            },
        )
    }
}
