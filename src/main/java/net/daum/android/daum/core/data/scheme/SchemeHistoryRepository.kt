/*
 * Declares how scheme histories are observed as a flow and saved one at a time.
 */
package net.daum.android.daum.core.data.scheme

import kotlinx.coroutines.flow.Flow

import net.daum.android.daum.core.model.scheme.SchemeHistory

interface SchemeHistoryRepository {
    fun getSchemeHistoriesFlow(): Flow<List<SchemeHistory>>
    suspend fun saveSchemeHistory(history: SchemeHistory)
}
