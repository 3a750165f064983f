/*
 * Navigation the history screen hands off: opening a URL in place or in a new tab, and showing a
 * code's result, which suspends.
 */
package net.daum.android.daum.features.specialsearch.history

import android.content.Context
import net.daum.android.daum.core.model.history.CodeType

interface SpecialSearchHistoryNavigation {

    fun openUrl(
        context: Context,
        url: String
    )

    fun openUrlAsNewTab(
        context: Context,
        url: String,
    )

    suspend fun showCodeResult(
        activity: SpecialSearchHistoryActivity,
        code: String,
        codeType: CodeType,
    )
}
