/*
 * Exposes the app info screen state as a read-only flow. The update status comes from the
 * repository for as long as viewModelScope lives. An update click appends an UpdateApp event and
 * logs analytics, and the screen removes that event through consumeEvent once it has acted on it.
 */
package net.daum.android.daum.ui.setting.appinfo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.log.tiara.SettingsTiara
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.domain.repository.setting.AppUpdateRepository

/**
 * 버전 정보 호출
 * */
@HiltViewModel
class SettingAppInfoViewModel @Inject constructor(
    application: Application,
    private val appUpdateRepository: AppUpdateRepository,
) : AndroidViewModel(application) {
    companion object {}

    sealed class Event {
        data object UpdateApp : Event()
    }

    private val mutableUiState = MutableStateFlow(SettingAppInfoScreenUiState())
    val uiState: StateFlow<SettingAppInfoScreenUiState> = mutableUiState.asStateFlow()

    init {

        // Each emission replaces only appUpdateState through copy, so pending events survive.
        // Collection stops when viewModelScope is cancelled.
        appUpdateRepository.getUpdateState()
            .onEach { state ->
                mutableUiState.update { currentState ->
                    currentState.copy(appUpdateState = state)
                }
            }
            .launchIn(viewModelScope)

    }

    fun onClickUpdateButton() {
        // update retries the copy against the latest value, so the appended event is not lost to a
        // concurrent repository emission.
        mutableUiState.update { currentState ->
            currentState.copy(events = currentState.events.append(Event.UpdateApp))
        }
        SettingsTiara.appInfoUpdateAction.send()
    }

    fun consumeEvent(event: StateEvent<Event>) {
        mutableUiState.update { currentState ->
            currentState.copy(events = currentState.events.remove(event))
        }
    }
}
