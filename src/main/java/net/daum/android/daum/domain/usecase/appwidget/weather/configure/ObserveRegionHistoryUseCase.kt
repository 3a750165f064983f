package net.daum.android.daum.domain.usecase.appwidget.weather.configure

import javax.inject.Inject
import net.daum.android.daum.domain.repository.RegionRepository

class ObserveRegionHistoryUseCase @Inject constructor(
    private val regionRepository: RegionRepository
) {
}
