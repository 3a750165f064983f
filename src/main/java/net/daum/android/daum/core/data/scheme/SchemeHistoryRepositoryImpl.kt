package net.daum.android.daum.core.data.scheme

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.daum.android.daum.core.datastore.scheme.SchemeHistoryDataStoreModel
import net.daum.android.daum.core.datastore.scheme.SchemeHistoryPreferencesDataSource
import net.daum.android.daum.core.model.scheme.SchemeHistory

/**
 * Both private mappers pass constructor arguments by name (the two classes order them
 * differently), so no values of the same type get swapped.
 */
class SchemeHistoryRepositoryImpl @Inject constructor(
    private val dataSource: SchemeHistoryPreferencesDataSource
) : SchemeHistoryRepository {

    override fun getSchemeHistoriesFlow(): Flow<List<SchemeHistory>> {
        // Each emitted list is converted element by element in the same order.
        return dataSource.getSchemeHistoriesFlow().map { list ->
            list.map { it.toExternalModel() }
        }
    }

    override suspend fun saveSchemeHistory(history: SchemeHistory) {
        dataSource.addSchemeHistory(history.toDataModel())
    }

    // Data 모델 -> Repository 모델 변환
    private fun SchemeHistoryDataStoreModel.toExternalModel() = SchemeHistory(
        `when` = time,
        sourceLabel = sourceLabel,
        sourcePackage = sourcePackage,
        requestUrl = requestUrl
    )

    // Repository 모델 -> Data 모델 변환
    private fun SchemeHistory.toDataModel() = SchemeHistoryDataStoreModel(
        sourceLabel = sourceLabel,
        sourcePackage = sourcePackage,
        requestUrl = requestUrl,
        time = `when`
    )
}
