/*
 * Holds one snapshot of what the privacy screen shows: the two history-saving settings, the
 * download path setting, and whether storage permission is currently granted.
 */
package net.daum.android.daum.ui.setting.privacy

import net.daum.android.daum.core.model.setting.values.BrowserDownloadPath
import net.daum.android.daum.core.model.setting.values.UseBrowserSaveHistory
import net.daum.android.daum.core.model.setting.values.UseSearchSaveKeyword

data class SettingPrivacyScreenUiState(
    val saveSearchHistory: UseSearchSaveKeyword,
    val saveBrowserHistory: UseBrowserSaveHistory,
    val downloadPath: BrowserDownloadPath,
    val hasStoragePermission: Boolean
)
