/*
 * Carries the push detail screen's state: the etiquette-time mode with its start and end values,
 * an optional time picker dialog payload and whether a snackbar shows.
 */
package net.daum.android.daum.ui.setting.push.detail

import net.daum.android.daum.core.model.setting.values.PushEtiquetteEnd
import net.daum.android.daum.core.model.setting.values.PushEtiquetteStart
import net.daum.android.daum.core.model.setting.values.UsePushEtiquetteMode

data class SettingPushDetailScreenUiState(
    val useEtiquetteTime: UsePushEtiquetteMode,
    val etiquetteStart: PushEtiquetteStart,
    val etiquetteEnd: PushEtiquetteEnd,
    val timePickerDialogData: TimePickerDialogData?,
    val showSnackbar: Boolean
)
