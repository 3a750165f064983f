/*
 * Keeps the scheme history as one JSON list string in a preferences DataStore and exposes it as a
 * flow of decoded entries. Adding reads the current list, trims it, puts the new entry first and
 * writes the whole list back in one edit.
 */
package net.daum.android.daum.core.datastore.scheme

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.core.datastore.di.DaumPreferences
import net.daum.android.daum.core.datastore.di.DaumPreferencesType

class SchemeHistoryPreferencesDataSource @Inject constructor(
    @DaumPreferences(DaumPreferencesType.Scheme) private val dataStore: DataStore<Preferences>,
) {
    companion object {
        private val HISTORY_KEY = stringPreferencesKey("scheme.history")
    }

    private val Flow<Preferences>.stringFlow
        get() = map {
            // A missing key is treated as empty text.
            it[HISTORY_KEY].orEmpty()
        }

    private val Flow<String>.historyListFloe
        get() = map {
            runCatching {
                // Any decode failure yields an empty list instead of failing the flow.
                daumJson.decodeFromString<List<SchemeHistoryDataStoreModel>>(it)
            }.getOrNull().orEmpty()
        }

    fun getSchemeHistoriesFlow(): Flow<List<SchemeHistoryDataStoreModel>> =
        dataStore.data.stringFlow.historyListFloe

    suspend fun addSchemeHistory(model: SchemeHistoryDataStoreModel) {
        dataStore.edit {
            val historyList = dataStore.data.stringFlow.historyListFloe.first().toMutableList()

            // With 20 stored entries the last is dropped before the insert, so the list stays at
            // 20.
            if (historyList.size >= 20) {
                // 리스트의 길이가 20 이상인 경우 제일 오래된 데이터를 삭제한다.
                historyList.removeLast()
            }

            // New entries go to index 0, so the end of the list holds the oldest.
            historyList.add(0, model)

            // 직렬화에 실패하면 저장된 값을 그대로 둔다.
            runCatching {
                val historyString = daumJson.encodeToString(historyList)
                it[HISTORY_KEY] = historyString
            }
        }
    }
}
