package unnamed

internal suspend fun HistoryRepository2.filterSuggestions(
    onDone: () -> Unit,
    ids: ArrayList<String>
) {
    val repo = this
    val state = repo.entriesState

    // Nothing to do when no stored entry matches the given ids.
    if (state.value.entries.none { ids.contains(it.id) }) {
        return
    }

    // Compare-and-set retry loop. The deletes and the save run before the swap, so a lost race
    // repeats them against the newer snapshot.
    while (true) {
        val current = state.value
        val remaining = current.entries.toMutableList()
        val matching = remaining.filter { ids.contains(it.id) }

        for (entry in matching) {
            // Stored entry and data are deleted only for entries that removeEntry reports as
            // removed.
            if (repo.removeEntry(remaining, entry)) {
                repo.cookieRepository.deleteEntry(entry.id, null)
                repo.cookieRepository.deleteEntryData(entry.id, null)
            }
        }

        repo.cookieRepository.saveEntries(remaining.map { it.toRecord() })

        // Retry from the latest state when another update won the race.
        if (state.compareAndSet(current, current.copy(entries = remaining))) {
            onDone()
            return
        }
    }
}
