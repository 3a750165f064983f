/*
 * Wraps RegionDao calls for region history, stamping new entries with the current time and turning
 * thrown exceptions into failed Result values.
 */
package net.daum.android.daum.data.datasource.local

import javax.inject.Inject
import net.daum.android.daum.data.dto.local.region.RegionHistoryDTO

class RegionLocalDataSource @Inject constructor(
    private val regionDao: RegionDao
) {
    /**
     * Returns Result<Unit>; addHistory inserts, then keeps only the newest limit rows by
     * timestamp.
     */
    suspend fun addRegionHistory(id: String, primary: String, secondary: String, tertiary: String, limit: Int) = runCatching {
        val entity = RegionHistoryDTO(id, primary, secondary, tertiary, System.currentTimeMillis())
        regionDao.addHistory(entity, limit)
    }

    fun observeRegionHistory() = regionDao.observeHistory()

    suspend fun deleteRegionHistory(name: String) = runCatching {
        regionDao.deleteByName(name)
    }
}
