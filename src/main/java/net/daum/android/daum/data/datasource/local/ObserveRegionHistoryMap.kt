/*
 * Adapts a Flow of region history DTO lists into a Flow of entity lists by wrapping each
 * downstream collector, so the mapping runs as values arrive.
 */
package net.daum.android.daum.data.datasource.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.data.dto.local.region.RegionHistoryDTO
import net.daum.android.daum.domain.entity.appwidget.weather.configure.RegionHistoryEntity

// 상위 Flow의 DTO 목록을 엔티티 목록으로 변환해 전달
class ObserveRegionHistoryMap(
    private val upstream: Flow<List<RegionHistoryDTO>>
) : Flow<List<RegionHistoryEntity>> {
    override suspend fun collect(collector: FlowCollector<List<RegionHistoryEntity>>) {
        // Each call collects upstream anew and caches nothing.
        upstream.collect(ObserveRegionHistoryMapCollector(collector))
    }
}
