package unnamed

/** The badge of a web sub tab (WebSubTabModel.badge; TabBadge is the main tab's): its text and colours. */
data class SubTabBadge(
    val text: String,
    val backgroundColor: String,
    val textColor: String,
)
