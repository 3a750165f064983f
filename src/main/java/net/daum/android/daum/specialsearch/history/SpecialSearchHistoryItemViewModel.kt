/*
 * Base model for one history row, holding its position, its query and a LiveData checked flag
 * seeded from the constructor argument.
 */
package net.daum.android.daum.specialsearch.history

import androidx.lifecycle.MutableLiveData
import net.daum.android.daum.presentation.base.BaseItemViewModel

abstract class SpecialSearchHistoryItemViewModel(val position: Int, val query: String, checkState: Boolean, key: BaseItemViewModel.Key): BaseItemViewModel(key) {
    val checkedState: MutableLiveData<Boolean> = MutableLiveData(checkState)
    /**
     * This is the same instance as checkedState, not a copy, so a value set through either one
     * reaches observers of both.
     */
    val checked: MutableLiveData<Boolean> = checkedState
}
