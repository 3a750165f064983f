/*
 * Mirrors sandbox developer settings from a settings repository into one immutable screen state.
 * Each setting type has its own collector, launched in viewModelScope, that copies new values into
 * the nested settings object through update, so writes that race are not lost. Three more
 * collectors watch the displayed app phase. When the stored base URL for the top, apps or RoseBank
 * server is blank, they show that server's default URL instead. All collectors start in init and
 * stop when the ViewModel is cleared.
 */
package net.daum.android.daum.ui.setting.dev

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.AppPhase
import net.daum.android.daum.core.model.setting.values.AppsServerBaseUrl
import net.daum.android.daum.core.model.setting.values.AppsServerType
import net.daum.android.daum.core.model.setting.values.KakaoTvSdkPhase
import net.daum.android.daum.core.model.setting.values.RoseBankServerBaseUrl
import net.daum.android.daum.core.model.setting.values.RoseBankServerType
import net.daum.android.daum.core.model.setting.values.SandboxSettings
import net.daum.android.daum.core.model.setting.values.TopServerBaseUrl
import net.daum.android.daum.core.model.setting.values.TopServerType
import net.daum.android.daum.domain.entity.setting.ServerTypeModel

/**
 * Hilt injects the repository. It is observed for live values and also read directly with get
 * inside the default-URL filters.
 */
@HiltViewModel
internal class SettingDevViewModel @Inject constructor(
    private val settingDevRepository: SettingsRepository<SandboxSettings>
): ViewModel() {

    /**
     * Being internal, this can be written by other code in the same module. Screen consumers
     * should read uiState, a read-only view of the same flow.
     */
    internal val mutableUiState: MutableStateFlow<SettingDevScreenUiState> = MutableStateFlow(SettingDevScreenUiState())
    val uiState: StateFlow<SettingDevScreenUiState> = mutableUiState.asStateFlow()

    /**
     * Clears only the dialog being shown and leaves settings untouched. update copies the latest
     * state, so a collector write made at the same moment is kept.
     */
    fun resetState() {
        mutableUiState.update {
            it.copy(currentDialog = null)
        }
    }
    
    init {
        // Each repository observation drops repeated equal values before writing, so an unchanged
        // setting does not cause another state copy.
        settingDevRepository.observe(null, AppPhase::class)
            .distinctUntilChanged()
            .onEach { appPhase ->
                mutableUiState.update {
                    // A non-default phase shows its own value. The default phase reaches the elvis
                    // branch, where the empty string is blank and ifBlank returns "production", so
                    // this branch always yields "production".
                    it.copy(
                        settings = it.settings.copy(
                            // the default phase is shown as "production"
                            appPhase = appPhase
                                .takeIf { phase -> phase != AppPhase.defaultValue }
                                ?.value
                                ?: "".ifBlank { "production" }
                        )
                    )
                }
            }
            .launchIn(viewModelScope)

        // Server types are converted to ServerTypeModel from their raw value before they enter the
        // screen state.
        settingDevRepository.observe(null, TopServerType::class)
            .distinctUntilChanged()
            .onEach { serverType ->
                mutableUiState.update {
                    it.copy(
                        settings = it.settings.copy(
                            topServerType = ServerTypeModel.from(serverType.value)
                        )
                    )
                }
            }
            .launchIn(viewModelScope)

        // The stored URL is copied as it is, even when blank. The phase-driven collector below is
        // what puts in the default.
        settingDevRepository.observe(null, TopServerBaseUrl::class)
            .distinctUntilChanged()
            .onEach { baseUrl ->
                mutableUiState.update {
                    it.copy(
                        settings = it.settings.copy(
                            topServerBaseUrl = baseUrl.value
                        )
                    )
                }
            }
            .launchIn(viewModelScope)

        // Starts from the screen's own state rather than the repository, so it reacts to the
        // displayed phase string. map plus distinctUntilChanged make it fire only when that phase
        // changes, not on every other settings update. Because uiState is a StateFlow, it also
        // fires once at collection start.
        uiState
            .map {
                AppPhase(it.settings.appPhase)
            }
            .distinctUntilChanged()
            .filter {
                // Reads the stored URL at the moment the phase changes. Only a blank stored value
                // passes, so a URL the developer entered is not replaced here.
                settingDevRepository.get(TopServerBaseUrl::class, null).value.isBlank()
            }
            .onEach {
                // Only the screen state changes; nothing is written back to the repository.
                mutableUiState.update { uiState ->
                    uiState.copy(
                        settings = uiState.settings.copy(
                            topServerBaseUrl = TopServerBaseUrl.defaultValue.value
                        )
                    )
                }
            }
            .launchIn(viewModelScope)

        // Apps server type follows the same conversion as the top server type.
        settingDevRepository.observe(null, AppsServerType::class)
            .distinctUntilChanged()
            .onEach { serverType ->
                mutableUiState.update {
                    it.copy(
                        settings = it.settings.copy(
                            appsServerType = ServerTypeModel.from(serverType.value)
                        )
                    )
                }
            }
            .launchIn(viewModelScope)

        // A blank apps URL stays blank here until the phase collector below fills in the default.
        settingDevRepository.observe(null, AppsServerBaseUrl::class)
            .distinctUntilChanged()
            .onEach { baseUrl ->
                mutableUiState.update {
                    it.copy(
                        settings = it.settings.copy(
                            appsServerBaseUrl = baseUrl.value
                        )
                    )
                }
            }
            .launchIn(viewModelScope)

        // Same phase-change trigger as for the top server, checked against the stored apps server
        // URL.
        uiState
            .map {
                AppPhase(it.settings.appPhase)
            }
            .distinctUntilChanged()
            .filter {
                settingDevRepository.get(AppsServerBaseUrl::class, null).value.isBlank()
            }
            .onEach {
                mutableUiState.update { uiState ->
                    uiState.copy(
                        settings = uiState.settings.copy(
                            appsServerBaseUrl = AppsServerBaseUrl.defaultValue.value
                        )
                    )
                }
            }
            .launchIn(viewModelScope)

        // RoseBank server type is converted to ServerTypeModel like the other server types.
        settingDevRepository.observe(null, RoseBankServerType::class)
            .distinctUntilChanged()
            .onEach { serverType ->
                mutableUiState.update {
                    it.copy(
                        settings = it.settings.copy(
                            roseBankServerType = ServerTypeModel.from(serverType.value)
                        )
                    )
                }
            }
            .launchIn(viewModelScope)

        // A blank RoseBank URL is copied unchanged and is left for the phase collector below.
        settingDevRepository.observe(null, RoseBankServerBaseUrl::class)
            .distinctUntilChanged()
            .onEach { baseUrl ->
                mutableUiState.update {
                    it.copy(
                        settings = it.settings.copy(
                            roseBankServerBaseUrl = baseUrl.value
                        )
                    )
                }
            }
            .launchIn(viewModelScope)

        // Fills in the RoseBank default only while its stored URL is blank, on each change of the
        // displayed phase.
        uiState
            .map {
                AppPhase(it.settings.appPhase)
            }
            .distinctUntilChanged()
            .filter {
                settingDevRepository.get(RoseBankServerBaseUrl::class, null).value.isBlank()
            }
            .onEach {
                mutableUiState.update { uiState ->
                    uiState.copy(
                        settings = uiState.settings.copy(
                            roseBankServerBaseUrl = RoseBankServerBaseUrl.defaultValue.value
                        )
                    )
                }
            }
            .launchIn(viewModelScope)

        // The KakaoTV SDK phase is stored as the observed model object itself, unlike the server
        // types, which are converted first.
        settingDevRepository.observe(null, KakaoTvSdkPhase::class)
            .distinctUntilChanged()
            .onEach { kakaoTvSdkPhase ->
                mutableUiState.update {
                    it.copy(
                        settings = it.settings.copy(
                            kakaoTvSdkPhase = kakaoTvSdkPhase
                        )
                    )
                }
            }
            .launchIn(viewModelScope)
    }
}
