/*
 * Exposes the settings screen's readiness as a StateFlow that starts at Initializing. The init
 * block launches a coroutine in viewModelScope that suspends on awaitUiReady and then publishes
 * Initialized. If the view model is cleared first, the coroutine is cancelled and the state stays
 * Initializing.
 */
package net.daum.android.daum.ui.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.daum.android.daum.core.domain.initialization.AwaitInitializationUiReadyUseCase

@HiltViewModel
class SettingViewModel @Inject constructor(
    private val awaitInitializationUiReady: AwaitInitializationUiReadyUseCase
) : ViewModel() {
    private val mutableUiState = MutableStateFlow<SettingScreenUiState>(SettingScreenUiState.Initializing)
    val uiState: StateFlow<SettingScreenUiState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            awaitInitializationUiReady.awaitUiReady()
            mutableUiState.value = SettingScreenUiState.Initialized
        }
    }
}
