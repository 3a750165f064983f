/*
 * Keeps the push detail settings screen state in one MutableStateFlow, filled from three
 * repository flows: etiquette mode, start time and end time. User actions write to the repository,
 * not to the state. The repository's next emission then reaches the state through the collectors
 * started in init. EtiquetteTimeSetter and TimePickerDismisser are callable objects the picker
 * dialog can hold, to save a time or close itself.
 */
package net.daum.android.daum.ui.setting.push.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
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
import net.daum.android.daum.core.model.setting.values.PushEtiquetteEnd
import net.daum.android.daum.core.model.setting.values.PushEtiquetteStart
import net.daum.android.daum.core.model.setting.values.UsePushEtiquetteMode
import net.daum.android.daum.domain.entity.EtiquetteTimeData
import net.daum.android.daum.util.ext.areNotificationsEnabled

@HiltViewModel
class SettingPushDetailViewModel @Inject constructor(
    application: Application,
    private val settingsRepository: SettingsRepository<AppSettings>
) : AndroidViewModel(application) {

    /**
     * Defaults shown until the repository's first emissions replace them.
     */
    // Not private: the screen sets the picker dialog and snackbar state.
    val mutableUiState = MutableStateFlow(
        SettingPushDetailScreenUiState(
            useEtiquetteTime = UsePushEtiquetteMode(false),
            etiquetteStart = PushEtiquetteStart(PushEtiquetteStart.START_TIME),
            etiquetteEnd = PushEtiquetteEnd(PushEtiquetteEnd.END_TIME),
            timePickerDialogData = null,
            showSnackbar = !application.applicationContext.areNotificationsEnabled()
        )
    )

    /**
     * Read-only view for the screen to collect.
     */
    val uiState: StateFlow<SettingPushDetailScreenUiState> = mutableUiState.asStateFlow()

    init {
        // Each setting is collected on its own in viewModelScope, so collection ends when the
        // ViewModel is cleared. distinctUntilChanged drops repeated equal values, and update
        // copies only one field, so the three collectors never overwrite each other's fields.
        settingsRepository
            .getFlow(null, UsePushEtiquetteMode::class)
            .distinctUntilChanged()
            .onEach { mode ->
                mutableUiState.update { it.copy(useEtiquetteTime = mode) }
            }.launchIn(viewModelScope)

        settingsRepository
            .getFlow(null, PushEtiquetteStart::class)
            .distinctUntilChanged()
            .onEach { start ->
                mutableUiState.update { it.copy(etiquetteStart = start) }
            }.launchIn(viewModelScope)

        settingsRepository
            .getFlow(null, PushEtiquetteEnd::class)
            .distinctUntilChanged()
            .onEach { end ->
                mutableUiState.update { it.copy(etiquetteEnd = end) }
            }.launchIn(viewModelScope)
    }

    /**
     * Only the stored setting is written here; the toggle on screen changes when the mode flow
     * collected in init emits the new value.
     */
    fun onClickUseEtiquetteTime(data: Boolean) {
        viewModelScope.launch {
            settingsRepository.put(UsePushEtiquetteMode(data), null)
        }
    }

    // Stores the picked time as the etiquette start or end time.
    internal inner class EtiquetteTimeSetter(private val isStart: Boolean) :
        (Int, Int) -> Unit {

        /**
         * The write runs in a coroutine, so the caller returns before the value is saved.
         */
        override fun invoke(hour: Int, minute: Int) {
            viewModelScope.launch {
                // The hour and minute are turned into the stored time value by EtiquetteTimeData.
                val time = EtiquetteTimeData(hour, minute).formatTime()
                // isStart is fixed when the setter is built, so each instance writes only one of
                // the two keys.
                if (isStart) {
                    settingsRepository.put(PushEtiquetteStart(time), null)
                } else {
                    settingsRepository.put(PushEtiquetteEnd(time), null)
                }
            }
        }
    }

    // Closes the time picker dialog.
    internal inner class TimePickerDismisser :
        () -> Unit {

        /**
         * A null dialog value hides the picker; stored times are left unchanged.
         */
        override fun invoke() {
            mutableUiState.update {
                it.copy(timePickerDialogData = null)
            }
        }
    }
}
