/*
 * Builds the location setting screen state from device permission and location status and, when
 * the request asks for it, from a user agreement lookup. The request flag is read once from the
 * saved state. Each refresh launches a coroutine in viewModelScope and merges its result into the
 * single uiState flow. When agreement is requested, a flag set by the onBackground callback makes
 * the next onForeground callback reload the agreement.
 */
package net.daum.android.framework.location

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.common.utils.location.AppLocation
import net.daum.android.daum.core.common.utils.location.AppLocationUserAgreement
import net.daum.android.daum.core.common.utils.task.onBackground
import net.daum.android.daum.core.common.utils.task.onForeground
import net.daum.android.daum.core.common.utils.task.stateFlow
import net.daum.android.daum.domain.location.GetLocationUserAgreementUseCase

@HiltViewModel
class LocationSettingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appLocation: AppLocation,
    private val getUserAgreementUseCase: GetLocationUserAgreementUseCase
) : ViewModel() {

    /**
     * False when the argument is missing, because a null compared with true gives false.
     */
    val isUserAgreementRequested: Boolean =
        savedStateHandle.get<LocationSettingRequest>(LocationSettingRequest.ARG_REQUEST_KEY)?.withUserAgreement == true

    private val mutableUiState = MutableStateFlow(LocationSettingScreenUiState())
    val uiState = mutableUiState.asStateFlow()

    /**
     * Set in the background callback and cleared after the reload, so each foreground return
     * reloads at most once.
     */
    private var pendingUserAgreementUpdate = false

    init {
        updateDeviceState()
        if (isUserAgreementRequested) {
            // The lifecycle observer is registered only when agreement is requested.
            stateFlow()
                .onForeground {
                    if (pendingUserAgreementUpdate) {
                        updateUserAgreement()
                        pendingUserAgreementUpdate = false
                    }
                }
                .onBackground { pendingUserAgreementUpdate = true }
                .launchIn(viewModelScope)
        }
        // Called unconditionally, because updateUserAgreement returns early when agreement is not
        // requested.
        updateUserAgreement()
    }

    fun updateDeviceState() {
        viewModelScope.launch {
            // Only precise permission counts as having app permission.
            val deviceState = appLocation.getDeviceState()
            mutableUiState.update { uiState ->
                uiState.copy(
                    hasAppPermission = deviceState.hasPrecisePermission,
                    isLocationEnabled = deviceState.isLocationEnabled
                )
            }
        }
    }

    fun updateUserAgreement() {
        if (isUserAgreementRequested.not()) {
            return
        }
        viewModelScope.launch {
            // Loading is published in its own update before the lookup runs, so observers see it
            // during the lookup.
            mutableUiState.update { uiState ->
                uiState.copy(
                    userAgreement = uiState.userAgreement.copy(isLoading = true)
                )
            }
            mutableUiState.update { uiState ->
                val result = getUserAgreementUseCase()
                val userAgreement = result.getOrNull()
                // A failed lookup leaves the agreement visible and not agreed.
                val isUserAgreementVisible = userAgreement !is AppLocationUserAgreement.NotNeeded
                val isUserAgreed = userAgreement is AppLocationUserAgreement.Agreed
                // Only NotAgreed supplies a URL; every other result clears it.
                val userAgreementUrl = (userAgreement as? AppLocationUserAgreement.NotAgreed)?.agreementUrl
                uiState.copy(
                    userAgreement = LocationSettingScreenUiState.UserAgreementUiModel(
                        agreementUrl = userAgreementUrl,
                        isVisible = isUserAgreementVisible,
                        isLoading = false,
                        isAgreed = isUserAgreed
                    )
                )
            }
        }
    }
}
