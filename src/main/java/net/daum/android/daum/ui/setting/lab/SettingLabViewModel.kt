/*
 * Keeps the fixed address bar setting in step between the settings repository and the lab screen.
 * Construction subscribes to the repository flow for that key. Clicks write the negated value back
 * to the repository and log a tracking event.
 */
package net.daum.android.daum.ui.setting.lab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.log.tiara.SettingsTiara
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.UseBrowserFixedAddressBar

@HiltViewModel
class SettingLabViewModel @Inject constructor(
    val settingRepository: SettingsRepository<AppSettings>,
) : ViewModel() {

    /**
     * Starts disabled, so the screen has a value before the repository's first emission.
     */
    private val mutableUiState = MutableStateFlow(
        SettingLabScreenUiState(
            fixAddress = UseBrowserFixedAddressBar(false)
        )
    )
    val uiState: StateFlow<SettingLabScreenUiState> = mutableUiState.asStateFlow()

    init {
        observeFixAddressBar()
    }

    private fun observeFixAddressBar() {
        // Runs in viewModelScope and is cancelled when the view model is cleared. Null emissions
        // are dropped, so the state keeps its last value.
        settingRepository.getFlow(key = UseBrowserFixedAddressBar::class)
            .filterNotNull()
            .onEach { setting ->
                mutableUiState.update { state ->
                    state.copy(fixAddress = setting)
                }
            }
            .launchIn(viewModelScope)
    }

    fun onClickFixAddress(fixAddressState: Boolean) {
        // A click toggles the current setting.
        val value = !fixAddressState
        // Example: called with true, value becomes false and the off action is tracked.
        if (value) {
            SettingsTiara.addressbarFixOnAction.track()
        } else {
            SettingsTiara.addressbarFixOffAction.track()
        }

        // uiState is not set here. It changes only through the flow collected in
        // observeFixAddressBar.
        viewModelScope.launch {
            settingRepository.put(UseBrowserFixedAddressBar(value))
        }
    }
}
