/*
 * Time picker input: start-or-end flag, hour, minute, save and dismiss callbacks.
 */
package net.daum.android.daum.ui.setting.push.detail

data class TimePickerDialogData(
    val isStart: Boolean,
    val hour: Int,
    val minute: Int,
    val setEtiquetteTime: (Int, Int) -> Unit,
    val onDismissRequest: () -> Unit
)
