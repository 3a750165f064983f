/*
 * Turns a flow of UI states into a flow of recommended tag lists by collecting the source through
 * RecommendTagsCollector.
 */
package net.daum.android.daum.features.zzim.tagedit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecommendTagsFlow(
    private val flow: Flow<ZzimTagEditUiState>
) : Flow<ZzimRecommendTagList> {
    override suspend fun collect(collector: FlowCollector<ZzimRecommendTagList>) {
        flow.collect(RecommendTagsCollector(collector))
    }
}
