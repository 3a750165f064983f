/*
 * Holds the download-folder picker's screen state: the folder shown, its entries and an animation
 * flag. canGoUp is computed once from currentFilePath whenever an instance is built, including
 * through copy.
 */
package net.daum.android.daum.ui.setting.privacy.download

import android.os.Environment
import java.io.File
import net.daum.android.daum.core.ui.utils.ImmutableList
import net.daum.android.daum.domain.entity.setting.SettingFileModel

data class SettingDownloadPathScreenUiState(
    val currentFilePath: String,
    val items: ImmutableList<SettingFileModel>,
    val showSlideAnimation: Boolean,
) {
    /**
     * Initial state used until the stored download path has been read.
     */
    constructor() : this("", ImmutableList(emptyList<SettingFileModel>()), true)

    // False at a filesystem root or at the external storage root.
    val canGoUp: Boolean = currentFilePath.let {
        val file = File(it)
        file.parentFile != null && file.absolutePath != Environment.getExternalStorageDirectory().absolutePath
    }
}
