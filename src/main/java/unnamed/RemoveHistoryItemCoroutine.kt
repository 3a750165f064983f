/*
 * Removes a history item for source 0: it waits for loaded history, drops tabs with that id, then
 * deletes it from the repository; other sources only look the id up.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

private suspend fun BrowserController.removeHistoryItem(
    userId: String,
    source: Int,
) {
    when (source) {
        0 -> {
            _historyState.first { it.isLoaded }
            _historyState.update {
                it.copy(
                    tabs = it.tabs.filterNot { tab -> tab.id == userId }
                )
            }
            historyRepository.remove(userId)
        }
        else -> accountLookup.lookup(userId)
    }
}
