package net.daum.android.daum.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.map
import net.daum.android.daum.core.data.model.weather.configure.toRegionCodeModel
import net.daum.android.daum.core.data.model.weather.configure.toRegionCodeModels
import net.daum.android.daum.core.model.weather.configure.RegionCodeModel
import net.daum.android.daum.core.model.weather.configure.RegionResultModel
import net.daum.android.daum.core.network.datasource.RegionRemoteDataSource
import net.daum.android.daum.core.network.model.weather.configure.toRegionCodeApiModel
import net.daum.android.daum.data.datasource.local.RegionLocalDataSource
import net.daum.android.daum.domain.entity.appwidget.weather.configure.CompositeException
import net.daum.android.daum.domain.repository.RegionRepository

@StabilityInferred(parameters = 0)
class RegionRepositoryImpl @Inject constructor(
    private val localDataSource: RegionLocalDataSource,
    private val remoteDataSource: RegionRemoteDataSource,
) : RegionRepository {

    // The screen hands on (regionId, name1, name2, name3) in this order.
    override suspend fun saveRegion(
        type: String,
        code: String,
        name: String,
        fullName: String,
    ): Result<Unit> =
        localDataSource.addRegionHistory(id = type, primary = code, secondary = name, tertiary = fullName, limit = 6)

    override fun observeRegionHistory() =
        localDataSource.observeRegionHistory().map { list ->
            // A history row keeps the regionId and three names only; the other fields stay empty.
            list.map { RegionCodeModel("", "", "", "", it.id, "", "", it.name1, "", it.name2, "", it.name3, "", "", 0, 0.0, 0.0) }
        }

    override suspend fun searchRegions(query: String): Result<List<RegionCodeModel>> =
        coroutineScope {
            // Both code lookups run in parallel; the call only fails when both of them fail.
            val bcodeDeferred = async { remoteDataSource.getRegionBCodes(query).map { it.toRegionCodeModels() } }
            val hcodeDeferred = async { remoteDataSource.getRegionHCodes(query).map { it.toRegionCodeModels() } }

            val (bCodeResult, hCodeResult) = awaitAll(bcodeDeferred, hcodeDeferred)

            val bError = bCodeResult.exceptionOrNull()
            val hError = hCodeResult.exceptionOrNull()
            if (bError != null && hError != null) {
                // Both causes are kept, bCode error first.
                return@coroutineScope Result.failure(CompositeException(listOf(bError, hError)))
            }

            // Only entries with a non-blank name3 and a blank name4 are kept. A failed lookup adds
            // an empty list here, so a single failure still returns success, and that result may
            // be empty.
            val bcodeResults = bCodeResult
                .map { list -> list.filter { it.name3.isNotBlank() && it.name4.isBlank() } }
                .getOrElse { emptyList() }
            val hcodeResults = hCodeResult
                .map { list -> list.filter { it.name3.isNotBlank() && it.name4.isBlank() } }
                .getOrElse { emptyList() }

            // hCode entries go first so that distinctBy keeps the hCode entry when both lookups
            // return the same regionId. The result is then ordered by code2, then name3.
            val mergedResults = (hcodeResults + bcodeResults)
                .distinctBy { it.regionId }
                .sortedWith(compareBy(RegionCodeModel::code2, RegionCodeModel::name3))
            Result.success(mergedResults)
        }

    override suspend fun deleteRegion(regionId: String): Result<Unit> =
        localDataSource.deleteRegionHistory(name = regionId)

    override suspend fun findRegionsByLocation(
        latitude: Double,
        longitude: Double,
    ): Result<List<RegionCodeModel>> =
        remoteDataSource.getRegionCodes(latitude, longitude).map {
            // A null resultCode becomes an empty string.
            RegionResultModel(
                resultCode = it.resultCode.orEmpty(),
                hCode = it.hCode.toRegionCodeApiModel().toRegionCodeModel(),
                bCode = it.bCode.toRegionCodeApiModel().toRegionCodeModel(),
            )
        }.map {
            // A bCode region without name4 is returned, followed by the hCode region only when
            // their regionIds differ. A bCode region with a name4 is replaced by the hCode region
            // alone.
            when (it.bCode.name4.isBlank()) {
                true -> if (it.bCode.regionId == it.hCode.regionId) {
                    listOf(it.bCode)
                } else {
                    listOf(it.bCode, it.hCode)
                }
                false -> listOf(it.hCode)
            }
        }

    companion object
}
