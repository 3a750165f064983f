/*
 * Pairs a file with a flag saying whether it has children.
 */
package net.daum.android.daum.domain.entity.setting

import java.io.File

data class SettingFileModel(
    val file: File,
    val hasChild: Boolean
)
