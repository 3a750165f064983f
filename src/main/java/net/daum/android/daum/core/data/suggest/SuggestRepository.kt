/*
 * Contract for fetching visual suggestions and recalling the index and query from the last result.
 */
package net.daum.android.daum.core.data.suggest

import kotlin.Result
import net.daum.android.daum.core.model.suggest.VisualSuggestResultModel

interface SuggestRepository {
    fun getLastQuery(): String?
    suspend fun getVisualSuggest(query: String, clickIndex: Int): Result<VisualSuggestResultModel>
    fun getLastIndex(): Int?
    fun clear()
}
