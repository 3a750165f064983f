/*
 * Holds a filter screen's state in one StateFlow. Options A and B start checked and C unchecked,
 * with a default ListState, and each selection passed to updateSelection is appended to that list
 * state.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ContentStateViewModel(
    private val stateHolder: Recognizer,
    private val eventSource: AppSettings,
    private val dispatcher: NotiRepository,
) : BaseViewModel() {
    private val _filterState =
        MutableStateFlow(
            FilterState(
                selection = FilterOptions(
                    isCheckedA = true,
                    isCheckedB = true,
                    isCheckedC = false,
                ),
                listState = ListState(),
            ),
        )
    val filterStateFlow = _filterState.asStateFlow()

    fun updateSelection(selection: FilterSelection) {
        // update retries its lambda if another writer changed the value in between, so the append
        // is atomic and the selection options are carried over untouched.
        _filterState.update { filterState ->
            filterState.copy(
                listState = filterState.listState.appended(selection),
            )
        }
    }
}
