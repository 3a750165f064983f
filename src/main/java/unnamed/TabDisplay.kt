package unnamed

import kotlinx.serialization.Serializable

/**
 * How the api shows a main tab (TabState2.display): its label and icons, with defaults for the plain ones and dark-mode
 * variants. No file gives the class; the fields are the ones MainTabsConfigurationParser reads, under their own names.
 */
@Serializable
data class TabDisplay(
    @JvmField val label: String? = null,
    @JvmField val iconUrl: String? = null,
    @JvmField val defaultIconUrl: String? = null,
    @JvmField val activeIconUrl: String? = null,
    @JvmField val defaultActiveIconUrl: String? = null,
    @JvmField val darkIconUrl: String? = null,
    @JvmField val darkActiveIconUrl: String? = null,
)
