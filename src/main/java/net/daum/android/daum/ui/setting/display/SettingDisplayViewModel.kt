/*
 * Holds the display-mode settings screen state. It mirrors the stored DisplayMode from the
 * settings repository into a StateFlow, and when a mode is picked it writes that mode back and
 * queues a one-shot refresh event. Only the init collector changes currentDisplaySetting. The
 * click handler only appends events, which the UI must remove through consumeEvent after acting on
 * them.
 */
package net.daum.android.daum.ui.setting.display

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.DisplayMode
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.domain.entity.setting.SettingDisplayModel

@HiltViewModel
class SettingDisplayViewModel @Inject constructor(
    private val settingRepository: SettingsRepository<AppSettings>
) : ViewModel() {

    /**
     * The default mode is shown until the repository's first emission replaces it.
     */
    private val _uiState = MutableStateFlow(
        SettingDisplayScreenUiState(
            currentDisplaySetting = DisplayMode(DisplayMode.DEFAULT_MODE),
            events = StateEventList()
        )
    )
    val uiState: StateFlow<SettingDisplayScreenUiState> = _uiState.asStateFlow()

    init {
        // distinctUntilChanged drops repeated equal values, so identical writes cause no state
        // update; collection ends with viewModelScope.
        settingRepository
            .getFlow(null, DisplayMode::class)
            .distinctUntilChanged()
            .onEach { settings ->
                _uiState.update {
                    it.copy(
                        currentDisplaySetting = settings,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun onClickDisplaySetting(displaySettingModel: SettingDisplayModel) {
        viewModelScope.launch {
            // The stored value is the model's name in lower case, so the repository keys off that
            // text form.
            val settingValue = DisplayMode(displaySettingModel.name.lowercase())
            settingRepository.put(settingValue, null)

            // The event is appended only after put returns, so the refresh follows the write; if
            // put throws, no event is queued.
            _uiState.update {
                it.copy(
                    events = it.events.append(
                        element = Event.RefreshAppDisplayMode(displaySettingModel)
                    )
                )
            }
        }
    }

    /**
     * Removing the handled event keeps a later collection of uiState from acting on it again.
     */
    fun consumeEvent(event: StateEvent<Event>) {
        _uiState.update { it.copy(events = it.events.remove(event)) }
    }

    sealed class Event {
        data class RefreshAppDisplayMode(val displaySetting: SettingDisplayModel) : Event()
    }
}
