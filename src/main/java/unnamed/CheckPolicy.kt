package unnamed

/** How long a dismissed notice pop-up stays hidden: [type], with [days] for a day count (ListItem2's dismissType/dismissDays). */
data class CheckPolicy(
    val type: PopupDismissType,
    val days: Int,
)
