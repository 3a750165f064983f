/*
 * Holds the settings screen's view state in one MutableStateFlow and exposes it read-only through
 * stateFlow. The first init block builds the starting state from the application context: whether
 * notifications are enabled, whether the device lacks the TV feature, and fixed defaults. The
 * second init block starts collectors on the login status, several event bus event types and the
 * in-app update state paired with errors, all tied to viewModelScope so they end when the view
 * model is cleared. applyUpdate, resetState and clearError each change one field of the state
 * through atomic updates.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AppStateViewModel(
    application: Application,
    inAppUpdateManager: InAppUpdateManager,
    val dependencies: AppConfig2,
    accountRepository: SessionRoot,
    val flagChecker: FlagChecker,
    val settings: ComponentHolder2,
    errorSink: ErrorMapper
) : AppViewModel(application) {

    /**
     * Left without an initializer because the first init block assigns it, and that block must run
     * before stateFlow is built below.
     */
    val state: MutableStateFlow<ViewState>

    init {
        val applicationContext = getApplication<Application>().applicationContext
        val notificationsEnabled = TVUtils.isNotificationsEnabled(applicationContext)
        // True when the package manager does not report the TV feature, so on a TV device this is
        // false.
        val isNotTv = !getApplication<Application>().applicationContext.packageManager
            .hasSystemFeature("com.google.android.tv")
        state = MutableStateFlow(
            ViewState(
                ui = SettingMainUiState(
                    LoginInfo(""),
                    true,
                    "EUC-KR",
                    DisplayPolicy.ALWAYS,
                    isNotTv,
                    false,
                    false,
                    notificationsEnabled,
                    DownloadState.Idle
                ),
                effects = EffectQueue(),
                error = null,
                dialog = null
            )
        )
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this must stay below
     * the first init block or it would wrap a state that is not yet assigned.
     */
    val stateFlow = StateFlowWrapper(state)

    init {
        accountRepository.accountStore
            .accountStateFlow
            .map { it is LoggedInState }
            .distinctUntilChanged()
            .onEach { }
            .launchIn(viewModelScope)

        val eventBus = dependencies.eventBus

        eventBus.observe(FlagEvent::class)
            .distinctUntilChanged()
            .onEach { }
            .launchIn(viewModelScope)

        eventBus.observe(BrowserTextEncoding::class)
            .distinctUntilChanged()
            .onEach { }
            .launchIn(viewModelScope)

        eventBus.observe(DownloadSetting::class)
            .distinctUntilChanged()
            .onEach { }
            .launchIn(viewModelScope)

        eventBus.observe(OtherFlagEvent::class)
            .distinctUntilChanged()
            .onEach { }
            .launchIn(viewModelScope)

        inAppUpdateManager.updateState
            .combine(errorSink.error) { updateState, error -> updateState to error }
            .onEach { }
            .launchIn(viewModelScope)

        viewModelScope.launch { }
    }

    fun applyUpdate(mutation: ViewEffect) {
        // The effect is appended with EffectQueue.enqueue instead of replacing the queue, so
        // effects queued earlier are kept until consumed.
        state.update { curr ->
            curr.copy(effects = EffectQueue.enqueue(curr.effects, mutation))
        }
    }

    fun resetState() {
        // When no dialog is showing, the state is not touched.
        if (state.value.dialog != null) {
            state.update { curr ->
                curr.copy(dialog = null)
            }
        }
    }

    fun clearError() {
        state.update { curr ->
            curr.copy(error = null)
        }
    }
}
