package unnamed

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.VariableKeyAccessor

/** The main registry's accessor of the badge id last seen on each main tab (TabStateStore's TabItemId), by the tab's id. */
object ConsumedBadgeCodec : VariableKeyAccessor<TabItemId>() {
    override fun toValue(value: TabItemId): String = value.value
    /**
     * The key is the tab id plus a suffix, e.g. "home.consumed_main_tab_badge".
     */
    override fun keyFor(key: String): StringKey = StringKey(
        key + ".consumed_main_tab_badge",
        ""
    )
    override fun decodeValue(dataList: List<Any?>): TabItemId = TabItemId((dataList.firstOrNull() as String?) ?: "")
}
