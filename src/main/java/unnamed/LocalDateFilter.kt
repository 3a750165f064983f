package unnamed

import java.time.LocalDate
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class LocalDateFilter(val repository: AgoraRepository, variant: Int) {
    suspend fun binding(): List<IpEntry> {
        val today = LocalDate.now()
        // A failed load yields an empty result, not an error.
        val entries = repository.loadEntries().getOrElse { emptyList() }
        val candidates = ArrayList<IpEntry>()
        // Dismissed ids are dropped before the per-entry suppression checks, which may fetch from
        // the repository.
        for (entry in entries) { val id = entry.id; if (!repository.pendingKeys.contains(id)) candidates.add(entry) }
        val remaining = ArrayList<IpEntry>()
        for (entry in candidates) { if (!isSuppressedOn(entry, today)) remaining.add(entry) }
        return remaining.sortedWith(EntryComparator(29))
    }

    /**
     * A failure passes through unchanged; only a successful page loses its AD items.
     */
    suspend fun fetchFilteredPage(page: Int): Result<TrendPage> = repository.fetchRange(page).map(::withoutAds)

    private fun withoutAds(page: TrendPage): TrendPage {
        val items = page.items.filter { it.type != TrendType.AD }
        return TrendPage(page.id, page.title, page.subtitle, items)
    }

    suspend fun isSuppressedOn(entry: IpEntry, date: LocalDate): Boolean {
        // NONE entries skip the flag fetch entirely.
        if (entry.checkPolicy.type == TrackingCheckType.NONE) return false
        val parsed = runCatching {
            val flag = repository.fetchFlag(entry.id)
            if (flag.isBlank()) null else LocalDate.parse(flag)
        }
        // runCatching also catches cancellation, so this rethrows it if the coroutine was
        // cancelled during the fetch.
        coroutineContext.ensureActive()
        // A blank flag, a failed fetch or an unparsable date never suppresses.
        val stored = parsed.getOrNull() ?: return false
        // Compared by ordinal: 1 always suppresses, 2 until the stored date, 3 for a number of days after it.
        return when (entry.checkPolicy.type.ordinal) {
            1 -> true
            2 -> !date.isAfter(stored)
            // Ordinal 2 includes the stored date itself. For ordinal 3 with 3 days, stored date D
            // suppresses through D+2, and the entry shows again on D+3.
            3 -> date.isBefore(stored.plusDays(entry.checkPolicy.days.toLong()))
            else -> false
        }
    }
}
