package unnamed

/** One tab of MainTabsConfigurationModel (the element names are MainTabSerializer's). */
data class TabEntry(
    @JvmField val type: MainTabType,
    @JvmField val badge: RawPayload?,
    @JvmField val noticeUrl: String?,
    @JvmField val display: RawExtras?,
    @JvmField val myShoppingUrl: String?,
)
