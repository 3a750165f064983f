/*
 * Lists the one-shot effects the history screen can ask its host for: a toast, or navigation to a
 * music, flower or code result carrying the data that destination needs.
 */
package net.daum.android.daum.features.specialsearch.history

import net.daum.android.daum.core.model.history.CodeType
import net.daum.android.daum.core.ui.utils.DaumString

sealed class SpecialSearchHistoryScreenEvent {
    
    data class ShowToast(val message: DaumString) : SpecialSearchHistoryScreenEvent()
    
    data class NavigateMusicResult(val url: String) : SpecialSearchHistoryScreenEvent()
    
    data class NavigateFlowerResult(val url: String) : SpecialSearchHistoryScreenEvent()
    
    data class NavigateCodeResult(val data: String, val type: CodeType) : SpecialSearchHistoryScreenEvent()
    
}
