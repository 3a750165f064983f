/*
 * Wraps a downstream collector so that each emitted UI state is passed on as only its recommended
 * tag list.
 */
package net.daum.android.daum.features.zzim.tagedit

import kotlinx.coroutines.flow.FlowCollector

internal class RecommendTagsCollector(
    private val collector: FlowCollector<ZzimRecommendTagList>
) : FlowCollector<ZzimTagEditUiState> {

    override suspend fun emit(value: ZzimTagEditUiState) {
        collector.emit(value.zzimRecommendTagList)
    }
}
