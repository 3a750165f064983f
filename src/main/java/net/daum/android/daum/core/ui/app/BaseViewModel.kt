/*
 * Turns the initialization flow into a nullable UI state. The state is null until the first
 * emission. After that it is Completed only when migration is Done and the walkthrough has been
 * shown, and Initializing otherwise. Collection runs in viewModelScope, so it stops when the view
 * model is cleared.
 */
package net.daum.android.daum.core.ui.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.daum.android.daum.core.domain.initialization.GetInitializationFlowUseCase
import net.daum.android.daum.core.model.migration.MigrationStatus

@HiltViewModel
class BaseViewModel @Inject constructor(
    getInitializationFlowUseCase: GetInitializationFlowUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow<InitializationUiModel?>(null)
    val state: StateFlow<InitializationUiModel?> = _state.asStateFlow()

    /**
     * Set from outside; keepSplash only ever resets it to false.
     */
    var isSplashVisible: Boolean = false

    init {
        getInitializationFlowUseCase.observeInitializationFlow()
            .onEach { model ->
                val newState = when {
                    // Both conditions are required; for example, Done with the walkthrough not yet
                    // shown stays Initializing.
                    model.migrationStatus == MigrationStatus.Done && model.isWalkThroughShown -> {
                        InitializationUiModel.Completed
                    }

                    else -> {
                        InitializationUiModel.Initializing
                    }
                }
                _state.value = newState
            }
            .launchIn(viewModelScope)
    }
}
