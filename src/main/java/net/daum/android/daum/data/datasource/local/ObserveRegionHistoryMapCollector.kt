/*
 * Converts each emitted list of region history DTOs into RegionHistoryEntity objects and passes
 * the new list to the wrapped collector, which ObserveRegionHistoryMap supplies.
 */
package net.daum.android.daum.data.datasource.local

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.data.dto.local.region.RegionHistoryDTO
import net.daum.android.daum.domain.entity.appwidget.weather.configure.RegionHistoryEntity

class ObserveRegionHistoryMapCollector(
    val collector: FlowCollector<List<RegionHistoryEntity>>
) : FlowCollector<List<RegionHistoryDTO>> {
    override suspend fun emit(value: List<RegionHistoryDTO>) {
        // Names change here: primaryName, secondaryName and tertiaryName become primary, secondary
        // and tertiary; list order and size are kept, and an empty list is forwarded empty.
        collector.emit(value.map { dto ->
            RegionHistoryEntity(
                regionId = dto.regionId,
                primary = dto.primaryName,
                secondary = dto.secondaryName,
                tertiary = dto.tertiaryName,
                timestamp = dto.timestamp
            )
        })
    }
}
