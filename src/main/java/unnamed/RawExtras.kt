package unnamed

/** How a main tab is shown, as the tab configuration gives it: its label and its icons, light and dark. */
data class RawExtras(
    val label: String?,
    val iconUrl: String?,
    val activeIconUrl: String?,
    val darkIconUrl: String?,
    val darkActiveIconUrl: String?,
)
