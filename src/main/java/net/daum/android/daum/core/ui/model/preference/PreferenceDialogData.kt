/*
 * Describes the preference dialogs a screen can show: either a choice from a keyed list or a
 * free-text entry, each with a title.
 */
package net.daum.android.daum.core.ui.model.preference

import net.daum.android.daum.core.ui.model.KeyValue
import net.daum.android.daum.core.ui.utils.DaumString

sealed class PreferenceDialogData {
    abstract val title: DaumString

    /**
     * Holds the list entries as key and label pairs, with currentKey marking the selected entry
     * and a click callback.
     */
    data class ListDialog(
        override val title: DaumString,
        val currentKey: String,
        val entryList: List<KeyValue<String, DaumString>>,
        val onClickItem: (key: String, value: String) -> Unit,
    ) : PreferenceDialogData()

    /**
     * Holds the prefilled text and a confirm callback that receives the entered value.
     */
    data class EditTextDialog(
        override val title: DaumString,
        val currentValue: String,
        val onClickConfirmButton: (value: String) -> Unit,
    ) : PreferenceDialogData()
}
