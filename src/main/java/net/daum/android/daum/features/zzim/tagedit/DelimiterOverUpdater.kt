/*
 * Used as a Boolean callback, it atomically replaces only the delimiter-over state in the view
 * model's UI state; copy keeps every other field.
 */
package net.daum.android.daum.features.zzim.tagedit

import kotlinx.coroutines.flow.update

internal class DelimiterOverUpdater(private val fragment: ZzimTagEditFragment) : (Boolean) -> Unit {
    override fun invoke(isOver: Boolean) {
        fragment.viewModel.mutableUiState.update { state ->
            state.copy(delimiterOverState = DelimiterOverState(isOver))
        }
    }
}
