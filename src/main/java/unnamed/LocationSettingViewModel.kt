/*
 * View model for a location setting screen that reads an optional request from saved state and
 * starts its work in init. A load job always starts. The r3n flow and the settings-check job start
 * only when a request exists and asks for user agreement.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import net.daum.android.daum.core.ui.location.LocationSettingRequest

class LocationSettingViewModel(
    savedStateHandle: SavedStateHandle,
    private val locationRepository: LocationProvider,
    private val settingsSource: ServiceHub
) : ViewModel() {

    var requested: Boolean = false

    private val hasRequest: Boolean

    private val _state = MutableStateFlow(
        VoiceState(false, false, DeviceState(false, false, false, null))
    )
    val stateFlow = StateFlowWrapper(_state)

    init {
        val locationSettingRequest =
            savedStateHandle.get<LocationSettingRequest>("location_setting_request")
        // Assigned before the launches below, which read it. A missing request gives false.
        hasRequest = locationSettingRequest != null && locationSettingRequest.withUserAgreement

        launchLoad()
        if (hasRequest) {
            // Builds a flow from r3n calls with two ToggleSuspendLambda instances. launchIn keeps
            // collecting it until viewModelScope is cancelled.
            r3n.l(r3n.o(r3n.i(), ToggleSuspendLambda(this, null, 0)), ToggleSuspendLambda(this, null, 1))
                .launchIn(viewModelScope)
        }
        launchIfEnabled()
    }

    private fun launchLoad() {
        viewModelScope.launch(block = LocationLoadLambda(this, null, 22))
    }

    private fun launchIfEnabled() {
        if (hasRequest) {
            viewModelScope.launch(block = LocationSettingCheckLambda(this, null, 20))
        }
    }
}
