package net.daum.android.daum.features.specialsearch.history

import android.content.Context
import net.daum.android.daum.core.model.history.CodeType

interface SpecialSearchHistoryNavigation {

    fun openKeyword(
        context: Context,
        keyword: String
    )

    fun openKeywordInApp(
        context: Context,
        keyword: String,
    )

    /**
     * This is a suspend function, so call it from a coroutine. It takes the history activity
     * itself rather than any Context.
     */
    suspend fun saveSearchHistory(
        context: SpecialSearchHistoryActivity,
        keyword: String,
        codeType: CodeType,
    ): Any
}
