/*
 * Drives a folder picker for the browser download path. On creation it reads the stored
 * BrowserDownloadPath and lists that folder. navigateToPath then replaces the whole UI state with
 * a fresh listing of any folder, and saveCurrentDownloadPath writes a chosen path back to the
 * settings repository. The screen observes uiState, a read-only view of the mutable flow.
 */
package net.daum.android.daum.ui.setting.privacy.download

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.data.settings.get
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.BrowserDownloadPath
import net.daum.android.daum.core.ui.utils.toImmutableList
import net.daum.android.daum.domain.entity.setting.SettingFileModel
import net.daum.android.daum.domain.usecase.setting.GetCurrentFileListUseCase

@HiltViewModel
class SettingDownloadPathViewModel @Inject constructor(
    private val settingRepository: SettingsRepository<AppSettings>,
    private val getCurrentFileListUseCase: GetCurrentFileListUseCase,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(SettingDownloadPathScreenUiState())
    val uiState: StateFlow<SettingDownloadPathScreenUiState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            val path = settingRepository.get<BrowserDownloadPath>().value
            // The picker opens on the saved folder, with slide animation on.
            navigateToPath(path, true)
        }
    }

    /**
     * Lists files synchronously on the calling thread, using the use case's holder filter both for
     * the folder and for each entry's children. A null listFiles result, as for a non-directory or
     * an I/O error, yields an empty list.
     */
    fun navigateToPath(path: String, showSlideAnimation: Boolean) {
        mutableUiState.update {
            SettingDownloadPathScreenUiState(
                currentFilePath = path, items = File(path).listFiles(
                    getCurrentFileListUseCase.holder
                )?.map {
                    // Second argument: whether the entry has any matching children.
                    SettingFileModel(
                        it,
                        it.listFiles(getCurrentFileListUseCase.holder)?.isNotEmpty() ?: false
                    )
                }.orEmpty().toImmutableList(), showSlideAnimation = showSlideAnimation
            )
        }
    }

    /**
     * Persists the path asynchronously and leaves uiState unchanged.
     */
    fun saveCurrentDownloadPath(path: String) {
        viewModelScope.launch {
            settingRepository.put<BrowserDownloadPath>(BrowserDownloadPath(path))
        }
    }

}
