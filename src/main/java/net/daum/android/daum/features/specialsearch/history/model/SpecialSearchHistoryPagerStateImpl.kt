/*
 * Keeps the pager position and a feature object for each history page. Each page registers its
 * feature through attachFeature into a snapshot map, and feature returns the one for the page
 * under the current index. Page count and delete mode are read through replaceable lambdas held in
 * state, and Saver stores the position along with their current values.
 */
package net.daum.android.daum.features.specialsearch.history.model

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.snapshots.SnapshotStateMap

class SpecialSearchHistoryPagerStateImpl(
    initialPage: Int,
    initialPageOffset: Float,
    updatedPageCount: () -> Int,
    updatedIsDeleteMode: () -> Boolean,
) : SpecialSearchHistoryPagerState(
    initialPage,
    initialPageOffset,
) {

    /**
     * Holds a lambda rather than a number, so callers can put in a new supplier and pageCount
     * reads from the latest one on every access.
     */
    val pageCountState = mutableStateOf(updatedPageCount)
    val isDeleteModeState = mutableStateOf(updatedIsDeleteMode)

    private val features = SnapshotStateMap<SpecialSearchHistoryPage, SpecialSearchHistoryPageFeature>()

    // The pager index is wrapped onto the page list, so pages repeat cyclically.
    private val currentPageFeature by derivedStateOf {
        features[entries[currentPage % entries.size]]
    }

    /**
     * A later call for the same page replaces the feature registered before it.
     */
    override fun attachFeature(page: SpecialSearchHistoryPage, pageFeature: SpecialSearchHistoryPageFeature) {
        features[page] = pageFeature
    }

    override val pageCount: Int
        get() = pageCountState.value.invoke()
    override val feature: SpecialSearchHistoryPageFeature?
        get() = currentPageFeature
    override val hasFeature: Boolean
        get() = isDeleteModeState.value.invoke()

    companion object {
        // Restored lambdas return the saved values, so page count and delete mode stay fixed until
        // the state holders get new lambdas; the save order must match the indices read in
        // restore.
        val Saver: Saver<SpecialSearchHistoryPagerStateImpl, *> = listSaver(
            save = {
                listOf<Any?>(
                    it.currentPage,
                    it.currentPageOffsetFraction,
                    it.pageCount,
                    it.hasFeature,
                )
            },
            restore = {
                SpecialSearchHistoryPagerStateImpl(
                    initialPage = it[0] as Int,
                    initialPageOffset = it[1] as Float,
                    updatedPageCount = { it[2] as Int },
                    updatedIsDeleteMode = { it[3] as Boolean },
                )
            }
        )
    }
}
