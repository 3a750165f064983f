package unnamed

/**
 * R8's merged comparator, by case number. Case 29 (LocalDateFilter) orders the notice pop-ups by priority, lowest first, a
 * pop-up without one first.
 */
class EntryComparator(private val kind: Int) : Comparator<IpEntry> {
    override fun compare(a: IpEntry, b: IpEntry): Int = compareValues(a.priority, b.priority)
}
