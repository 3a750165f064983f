package unnamed

/**
 * A notice pop-up of the community tab before LocalDateFilter filters it: its id, how long it stays hidden once dismissed, and
 * its priority (the order LocalDateFilter gives the pop-ups).
 * (DispatchingFunction3's reducer reads the same pop-up as ItemChange, with its dismiss policy as `source`.)
 */
data class IpEntry(
    val id: String,
    val checkPolicy: CheckPolicy,
    val priority: Int?,
)
