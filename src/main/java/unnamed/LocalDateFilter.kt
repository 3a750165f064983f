package unnamed

import java.time.LocalDate
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * The community tab's notice pop-up filter. (R8 had merged the community trend page's filter into this class; it stands in
 * CommunityTrendPageFilter.)
 */
class LocalDateFilter(val repository: AgoraRepository, variant: Int) {
    /** The component builds it with variant 1 (its AgoraKeyFactory(agoraRepository, 1)). */
    @Inject constructor(repository: AgoraRepository) : this(repository, 1)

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

    suspend fun isSuppressedOn(entry: IpEntry, date: LocalDate): Boolean {
        // NONE entries skip the flag fetch entirely.
        if (entry.checkPolicy.type == PopupDismissType.NONE) return false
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
