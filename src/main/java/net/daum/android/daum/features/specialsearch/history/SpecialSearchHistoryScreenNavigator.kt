/*
 * Receives the history screen's requests to open music, flower or code results, each with the URL
 * or data it needs.
 */
package net.daum.android.daum.features.specialsearch.history

import androidx.compose.runtime.Stable
import net.daum.android.daum.core.model.history.CodeType

@Stable
interface SpecialSearchHistoryScreenNavigator {
    
    fun navigateToMusic(url: String)
    
    fun navigateToFlower(url: String)
    
    fun navigateToCodeResult(data: String, type: CodeType)
}
