/*
 * Exposes region history as a flow of region lists taken directly from the region repository, so
 * collectors get whatever lists that flow emits.
 */
package net.daum.android.daum.domain.usecase.appwidget.weather.configure

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.daum.android.daum.core.model.weather.configure.RegionCodeModel
import net.daum.android.daum.domain.repository.RegionRepository

class ObserveRegionHistoryUseCase @Inject constructor(
    private val regionRepository: RegionRepository
) {
    operator fun invoke(): Flow<List<RegionCodeModel>> = regionRepository.observeRegionHistory()
}
