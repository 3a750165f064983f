/*
 * Keeps the privacy settings screen state in a single StateFlow, seeded with defaults and a
 * one-time storage permission check, then overwritten as the settings repository emits stored
 * values. The toggle handlers write new values to the repository, not to the state, so those
 * values reach the screen only through the flows collected in init. Permission status is re-read
 * only when updatePermission is called.
 */
package net.daum.android.daum.ui.setting.privacy

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.BrowserDownloadPath
import net.daum.android.daum.core.model.setting.values.UseBrowserSaveHistory
import net.daum.android.daum.core.model.setting.values.UseSearchSaveKeyword
import net.daum.android.daum.util.PermissionUtils

@HiltViewModel
class SettingPrivacyViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository<AppSettings>
) : ViewModel() {

    /**
     * The download path starts empty, and the permission flag reflects the moment the view model
     * is built.
     */
    private val mutableUiState = MutableStateFlow(
        SettingPrivacyScreenUiState(
            saveSearchHistory = UseSearchSaveKeyword(UseSearchSaveKeyword.DEFAULT_VALUE),
            saveBrowserHistory = UseBrowserSaveHistory(UseBrowserSaveHistory.DEFAULT_VALUE),
            downloadPath = BrowserDownloadPath(""),
            hasStoragePermission = PermissionUtils.hasAllPermissions(PermissionUtils.storagePermissions)
        )
    )
    val uiState = mutableUiState.asStateFlow()

    init {
        // filterNotNull drops null emissions, so the default stays until a stored value arrives.
        // Each collector runs as long as viewModelScope does.
        settingsRepository.getFlow(null, UseSearchSaveKeyword::class)
            .filterNotNull()
            .onEach {
                mutableUiState.update { uiState ->
                    uiState.copy(saveSearchHistory = it)
                }
            }
            .launchIn(viewModelScope)

        settingsRepository.getFlow(null, UseBrowserSaveHistory::class)
            .filterNotNull()
            .onEach {
                mutableUiState.update { uiState ->
                    uiState.copy(saveBrowserHistory = it)
                }
            }
            .launchIn(viewModelScope)

        // The download path is collected only below Android Q (API 29). On Q and later,
        // downloadPath keeps its empty starting value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            settingsRepository.getFlow(null, BrowserDownloadPath::class)
                .filterNotNull()
                .onEach {
                    mutableUiState.update { uiState ->
                        uiState.copy(downloadPath = it)
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Returns the launched Job. The state isn't touched here; the collector started in init
     * delivers the stored value.
     */
    fun onClickSaveSearch(enable: Boolean) = viewModelScope.launch {
        settingsRepository.put(UseSearchSaveKeyword(enable), null)
    }

    fun onClickBrowserHistory(enable: Boolean) = viewModelScope.launch {
        settingsRepository.put(UseBrowserSaveHistory(enable), null)
    }

    /**
     * The permission flag is not observed, so call this whenever permission may have changed, such
     * as after a request result.
     */
    fun updatePermission() = viewModelScope.launch {
        val hasPermission = PermissionUtils.hasAllPermissions(PermissionUtils.storagePermissions)
        mutableUiState.update { uiState ->
            uiState.copy(hasStoragePermission = hasPermission)
        }
    }
}
