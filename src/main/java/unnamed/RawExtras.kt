package unnamed

import kotlinx.serialization.Serializable

/** How a main tab is shown, as the tab configuration gives it: its label and its icons, light and dark. */
@Serializable
data class RawExtras(
    val label: String? = null,
    val iconUrl: String? = null,
    val activeIconUrl: String? = null,
    val darkIconUrl: String? = null,
    val darkActiveIconUrl: String? = null,
)
