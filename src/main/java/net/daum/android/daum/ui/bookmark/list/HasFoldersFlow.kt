/*
 * Flow of hasFolders flags, one per source state. Each collect call collects the source anew
 * through HasFoldersCollector, without filtering repeated values.
 */
package net.daum.android.daum.ui.bookmark.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HasFoldersFlow(private val source: Flow<BookmarkListUiState>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(HasFoldersCollector(collector))
    }

}
