package unnamed

object ConsumedBadgeCodec : Diskable<ConsumedBadge, String>() {
    override fun extractValue(value: ConsumedBadge): String = value.tabId
    /**
     * The key is the tab id plus a suffix, e.g. "home.consumed_main_tab_badge".
     */
    override fun getValue(value: String): StringSetting = StringSetting(
        value + ".consumed_main_tab_badge",
        ""
    )
    override fun createValue(values: List<String>): ConsumedBadge = ConsumedBadge(values.firstOrNull() ?: "")
}
